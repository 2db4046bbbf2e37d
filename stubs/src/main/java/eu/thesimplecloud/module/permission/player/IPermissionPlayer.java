package eu.thesimplecloud.module.permission.player;

/**
 * Stand-in for SimpleCloud's permission player.
 */
public interface IPermissionPlayer {

    boolean hasPermissionGroup(String group);
}
