package org.bukkit.command;

/**
 * Stand-in for Bukkit's PluginCommand: a command of plugin.yml with its executor and usage text.
 */
public class PluginCommand extends Command {

    private final String usage;

    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    //  Gibt der Executor false zurück, bekommt der Absender die Usage
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Skips Bukkit's permission test, and executor errors propagate instead of being wrapped
        // in CommandException.
        boolean handled = executor.onCommand(sender, this, label, args);
        if(!handled) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return handled;
    }
}
