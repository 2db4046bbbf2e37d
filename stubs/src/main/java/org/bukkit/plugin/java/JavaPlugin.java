package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's JavaPlugin: its commands are those that plugin.yml declares.
 */
public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();

    public JavaPlugin() {
        // Reads plugin.yml from the classpath; Bukkit's constructor instead requires its plugin
        // class loader.
        Map<String, Map<String, Map<String, String>>> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        description.get("commands").forEach((name, values) -> commands.put(name, new PluginCommand(values.get("usage"))));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
