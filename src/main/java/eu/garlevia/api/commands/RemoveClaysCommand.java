/*
 * Handles the remove command. A player in the Owner or Admin permission group names an online
 * target and a whole number, and that number is taken off the target's stored clay balance through
 * ClaysSQL. Input is checked in order: argument count, sender type, amount parsing, permission
 * group, target online, target stored. The first failure ends the command with a message or the
 * usage text.
 */
package eu.garlevia.api.commands;

import static eu.garlevia.api.ClayAPI.getInstance;

import eu.thesimplecloud.module.permission.PermissionPool;
import eu.thesimplecloud.module.permission.player.IPermissionPlayer;

import java.text.DecimalFormat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemoveClaysCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false makes Bukkit show the usage text for the command, also for an amount that
        // is no number.
        if(args.length != 2) {
            return false;
        }
        if(!(sender instanceof Player)) {
            sender.sendMessage(getInstance().getPREFIX() + "Diesen Befehl können nur Spieler nutzen!");
            return true;
        }
        Player player = (Player)sender;
        IPermissionPlayer permissionPlayer = PermissionPool.getInstance().getPermissionPlayerManager().getCachedPermissionPlayer(player.getUniqueId());
        // Resolves only players who are online now. Any other name gives null, which the branch
        // below reports.
        Player target = Bukkit.getPlayer(args[0]);
        int amount;
        try {
            // A negative number parses without error and is passed to removeClays as it is.
            // Numbers too large for an int fall into the catch and show the usage text.
            amount = Integer.parseInt(args[1]);
        } catch(NumberFormatException e) {
            return false;
        }
        if(args.length == 2) {
            if(permissionPlayer.hasPermissionGroup("Owner") || permissionPlayer.hasPermissionGroup("Admin")) {
                if(target == null) {
                    player.sendMessage(getInstance().getPREFIX() + "Der Spieler wurde nicht gefunden!");
                    return true;
                } else if (!getInstance().getClaysSQL().exists(target)) {
                    player.sendMessage(getInstance().getPREFIX() + "Der Spieler wurde nicht gefunden, bitte überprüfe deine Angeben.");
                    return true;
                }
                getInstance().getClaysSQL().removeClays(target, amount);
                player.sendMessage(getInstance().getPREFIX() + "Du hast §e" + target.getName() + " §e" + getFormattedAmount(amount) + " §7Clays entfernt§8!");
            } else {
                player.sendMessage(getInstance().getPREFIX() + "Dazu hast du keine Rechte!");
            }
        }
        return true;
    }

    /**
     * Uses the default locale's digit grouping and replaces commas with dots. For example, 50000
     * turns into 50,000 and then 50.000 where the locale groups with commas.
     */
    private static String getFormattedAmount(int coins) {
        return new DecimalFormat().format(coins).replace(",", ".");
    }
}
