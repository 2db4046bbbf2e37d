/*
 * Tests the clays commands end to end against the stub server and the database the plugin connects
 * to. enable starts the plugin once and brings Bob online; each test then runs commands and reads
 * the clays table directly. All tests share Bob's row, so tests that check his balance set it
 * first instead of relying on order. The groups passed at join decide rights: these tests expect
 * Admin and Owner senders to succeed and a Member to be refused.
 */
package eu.garlevia.api;

import static eu.garlevia.api.ClayAPI.getInstance;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import server.ExampleServer;

class ClayAPITest {

    private static final String[] COMMANDS = {"addclays", "setclays", "removeclays"};

    private static JavaPlugin plugin;

    private static Player bob;

    @BeforeAll
    static void enable() throws Exception {
        plugin = ExampleServer.enable();
        bob = ExampleServer.join("Bob");
    }

    //  Führt den Befehl aus und gibt zurück, was der Absender bekommt
    private static List<String> run(Player sender, String label, String... args) {
        // A Player stub keeps every message it was ever sent, so clearing first leaves only this
        // command's replies in the returned list.
        sender.getMessages().clear();
        plugin.getCommand(label).execute(sender, label, args);
        return sender.getMessages();
    }

    private static void delete(Player player) {
        getInstance().getSqlAdapter().execute("DELETE FROM clays WHERE uuid = ?", player.getUniqueId().toString());
    }

    private static boolean has(Player player, int clays) {
        // True only when a row with exactly this UUID and amount exists, through the adapter's
        // first-row check.
        return getInstance().getSqlAdapter().execute("SELECT 1 FROM clays WHERE clays = ? AND uuid = ?", clays, player.getUniqueId().toString());
    }

    //  Setzt Bob auf start, führt den Befehl mit 1500 aus und prüft die Nachricht und Bobs neue Clays
    private static void change(Player sender, String label, int start, String message, int end) {
        getInstance().getClaysSQL().setClays(bob, start);
        // The expected text shows 1500 as 1.500, a dot as thousands separator. Worked values: add
        // on 100 gives 1600, set gives 1500, remove on 2000 gives 500.
        assertEquals(List.of(getInstance().getPREFIX() + message), run(sender, label, "Bob", "1500"));
        assertTrue(has(bob, end));
    }

    @Test
    void joinGivesOneRow() throws Exception {
        // Built before the join only to get the name-derived UUID, which matches the Player that
        // join creates later.
        Player joiner = new Player("Joiner");
        // Deleting forces the join listener to insert. The second join must not insert again,
        // because the primary key would make that throw, and the row must hold 0.
        delete(joiner);
        ExampleServer.join("Joiner");
        ExampleServer.join("Joiner");
        assertTrue(has(joiner, 0));
    }

    @Test
    void addClays() throws Exception {
        change(ExampleServer.join("Alice", "Admin"), "addclays", 100, "Du hast §eBob §e1.500 §7Clays hinzugefügt§8!", 1600);
    }

    @Test
    void setClays() throws Exception {
        change(ExampleServer.join("Olga", "Owner"), "setclays", 100, "Du hast die Clays von §eBob §7auf §e1.500 §7gesetzt§8!", 1500);
    }

    @Test
    void removeClays() throws Exception {
        change(ExampleServer.join("Alice", "Admin"), "removeclays", 2000, "Du hast §eBob §e1.500 §7Clays entfernt§8!", 500);
    }

    @Test
    void wrongArgumentsShowUsage() throws Exception {
        Player alice = ExampleServer.join("Alice", "Admin");
        for(String label : COMMANDS) {
            // A missing amount or a non-number makes the executor return false, so the stub
            // command replies with the usage line.
            assertEquals(List.of("/" + label + " <player> <amount>"), run(alice, label, "Bob"));
            assertEquals(List.of("/" + label + " <player> <amount>"), run(alice, label, "Bob", "x"));
        }
    }

    @Test
    void consoleIsRefused() {
        List<String> messages = new ArrayList<>();
        for(String label : COMMANDS) {
            // messages::add serves as a CommandSender because sendMessage is its only method; this
            // sender is no Player, so all three commands refuse it.
            plugin.getCommand(label).execute(messages::add, label, new String[] {"Bob", "5"});
        }
        assertEquals(Collections.nCopies(3, getInstance().getPREFIX() + "Diesen Befehl können nur Spieler nutzen!"), messages);
    }

    @Test
    void targetNotFound() throws Exception {
        Player alice = ExampleServer.join("Alice", "Admin");
        Player carol = ExampleServer.join("Carol");
        // Carol is online but has no row, while Dora never joined; each case must give its own
        // message.
        delete(carol);
        for(String label : COMMANDS) {
            assertEquals(List.of(getInstance().getPREFIX() + "Der Spieler wurde nicht gefunden!"), run(alice, label, "Dora", "5"));
            assertEquals(List.of(getInstance().getPREFIX() + "Der Spieler wurde nicht gefunden, bitte überprüfe deine Angeben."), run(alice, label, "Carol", "5"));
        }
    }

    @Test
    void senderWithoutGroupHasNoRights() throws Exception {
        Player eve = ExampleServer.join("Eve", "Member");
        getInstance().getClaysSQL().setClays(bob, 100);
        for(String label : COMMANDS) {
            assertEquals(List.of(getInstance().getPREFIX() + "Dazu hast du keine Rechte!"), run(eve, label, "Bob", "5"));
        }
        // The balance still being 100 shows that the refused commands wrote nothing.
        assertTrue(has(bob, 100));
    }
}
