package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Bukkit server API (Minecraft is the host): the online players and the plugin
 * manager.
 */
public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    private static final Map<String, Player> players = new HashMap<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Exact, case-sensitive lookup, unlike Bukkit, which also matches a case-insensitive name
     * prefix.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }

    //  Der Spieler kommt online (das macht sonst der Server)
    public static void addPlayer(Player player) {
        players.put(player.getName(), player);
    }
}
