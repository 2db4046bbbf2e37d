package server;

import eu.thesimplecloud.module.permission.PermissionPool;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server: it enables the plugin.yml main class, then reads standard
 * input: "join NAME [GROUP...]" brings a player online, "NAME /command [arg...]" runs a command.
 */
public class ExampleServer {

    /**
     * Loads the main class from the classpath and calls onEnable directly, without Bukkit's plugin
     * loader or enable event.
     */
    public static JavaPlugin enable() throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static Player join(String name, String... groups) throws ReflectiveOperationException {
        Player player = new Player(name);
        PermissionPool.getInstance().setPermissionGroups(player.getUniqueId(), groups);
        Bukkit.addPlayer(player);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = enable();
        Scanner scanner = new Scanner(System.in, StandardCharsets.UTF_8);
        while(scanner.hasNextLine()) {
            String line = scanner.nextLine();
            String[] words = line.trim().split(" +");
            if(words.length < 2) {
                continue;
            }
            String[] rest = Arrays.copyOfRange(words, 2, words.length);
            if(words[0].equals("join")) {
                join(words[1], rest);
                continue;
            }
            // Exact-name lookup; replies are printed to standard output and cleared, not sent to a
            // client.
            Player player = Bukkit.getPlayer(words[0]);
            String label = words[1].substring(1);
            try {
                plugin.getCommand(label).execute(player, label, rest);
            } catch(RuntimeException e) {
                System.out.println("Unhandled exception executing " + line + ": " + e);
            }
            player.getMessages().forEach(message -> System.out.println("[" + player.getName() + "] " + message));
            player.getMessages().clear();
        }
    }
}
