package eu.garlevia.api.listener;

import static eu.garlevia.api.ClayAPI.getInstance;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Gives every player who joins a row in the clays table, so the admin commands' exists check
 * passes for them.
 */
public class ConnectionListener implements Listener {

    @EventHandler
    public void handle(PlayerJoinEvent e) {
        Player player = e.getPlayer();

        //  Wenn der Spieler nicht in der Datenbank existiert wird er im SQL erstellt
        if(!getInstance().getClaysSQL().exists(player)) {
            //  Spieler Erstellen
            getInstance().getClaysSQL().createPlayer(player);
        }
    }
}
