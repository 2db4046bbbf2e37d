/*
 * Starts the plugin and holds its shared objects. On enable it stores itself in a static instance,
 * opens the database adapter, creates the clay store and the prefix holder, and registers the join
 * listener and the three clay commands. Other classes reach these objects only through
 * getInstance() and the getters, so they work only after onEnable has run.
 */
package eu.garlevia.api;

import eu.garlevia.api.clays.ClaysSQL;
import eu.garlevia.api.commands.AddClaysCommand;
import eu.garlevia.api.commands.RemoveClaysCommand;
import eu.garlevia.api.commands.SetClaysCommand;
import eu.garlevia.api.listener.ConnectionListener;
import eu.garlevia.api.manager.PrefixManager;
import eu.garlevia.api.sql.SQLAdapter;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ClayAPI extends JavaPlugin {

    /**
     * Null until onEnable runs. getInstance() returns it as is.
     */
    public static ClayAPI instance;

    private SQLAdapter sqlAdapter;

    private ClaysSQL claysSQL;

    /**
     * Holds the same text as NETWORK_PREFIX in PrefixManager, but as a separate copy that the
     * commands read through getPREFIX().
     */
    private String PREFIX = "§6•§e● GarleVia §8▎ §7";

    private PrefixManager prefixManager;

    @Override
    public void onEnable() {
        instance = this;

        //  MySQL
        sqlAdapter = new SQLAdapter("localhost", "GarleViaServer", "admin", "DB_PASSWORD_PLACEHOLDER");

        //  ClaySQL erstellen
        claysSQL = new ClaysSQL();

        //  Prefix Manager Instanz erstellen
        prefixManager = new PrefixManager();

        //  Listener
        Bukkit.getPluginManager().registerEvents(new ConnectionListener(), this);

        //  Commands
        getCommand("addclays").setExecutor(new AddClaysCommand());
        // getCommand returns null for a name that the plugin description does not declare, so each
        // of these three names must be declared there.
        getCommand("setclays").setExecutor(new SetClaysCommand());
        getCommand("removeclays").setExecutor(new RemoveClaysCommand());
    }

    @Override
    public void onDisable() {

    }

    public static ClayAPI getInstance() {
        return instance;
    }

    public SQLAdapter getSqlAdapter() {
        return sqlAdapter;
    }

    public String getPREFIX() {
        return PREFIX;
    }

    public ClaysSQL getClaysSQL() {
        return claysSQL;
    }

    public PrefixManager getPrefixManager() {
        return prefixManager;
    }
}
