/*
 * Stores each player's clays in the clays table, keyed by the UUID string, through ClayAPI's
 * shared SQL adapter. The table is created on construction. Every update matches by UUID, so it
 * changes nothing until a row for that player has been inserted.
 */
package eu.garlevia.api.clays;

import static eu.garlevia.api.ClayAPI.getInstance;

import org.bukkit.entity.Player;

/**
 * The clays table: one row per player UUID with their clays, starting at 0.
 */
public class ClaysSQL {

    public ClaysSQL() {
        //  Tabelle erstellen, falls sie fehlt
        getInstance().getSqlAdapter().execute("CREATE TABLE IF NOT EXISTS clays (uuid VARCHAR(36) PRIMARY KEY, clays INT NOT NULL DEFAULT 0)");
    }

    public boolean exists(Player player) {
        return getInstance().getSqlAdapter().execute("SELECT 1 FROM clays WHERE uuid = ?", player.getUniqueId().toString());
    }

    /**
     * A second insert for the same UUID breaks the primary key and the adapter throws, so check
     * exists first.
     */
    public void createPlayer(Player player) {
        getInstance().getSqlAdapter().execute("INSERT INTO clays (uuid) VALUES (?)", player.getUniqueId().toString());
    }

    public void addClays(Player player, int clays) {
        getInstance().getSqlAdapter().execute("UPDATE clays SET clays = clays + ? WHERE uuid = ?", clays, player.getUniqueId().toString());
    }

    public void setClays(Player player, int clays) {
        getInstance().getSqlAdapter().execute("UPDATE clays SET clays = ? WHERE uuid = ?", clays, player.getUniqueId().toString());
    }

    public void removeClays(Player player, int clays) {
        getInstance().getSqlAdapter().execute("UPDATE clays SET clays = clays - ? WHERE uuid = ?", clays, player.getUniqueId().toString());
    }
}
