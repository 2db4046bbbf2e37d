package eu.thesimplecloud.module.permission;

import eu.thesimplecloud.module.permission.player.IPermissionPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for SimpleCloud's permission pool: the permission groups that the server gave each
 * player.
 */
public class PermissionPool {

    private static final PermissionPool instance = new PermissionPool();

    private final Map<UUID, List<String>> groups = new HashMap<>();

    public static PermissionPool getInstance() {
        return instance;
    }

    //  Der Pool verwaltet die Spieler hier selbst
    public PermissionPool getPermissionPlayerManager() {
        return this;
    }

    public IPermissionPlayer getCachedPermissionPlayer(UUID uuid) {
        return group -> groups.getOrDefault(uuid, List.of()).contains(group);
    }

    //  Gibt dem Spieler seine Gruppen (das macht sonst die Cloud)
    public void setPermissionGroups(UUID uuid, String... playerGroups) {
        groups.put(uuid, List.of(playerGroups));
    }
}
