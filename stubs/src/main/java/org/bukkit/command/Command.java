package org.bukkit.command;

/**
 * Stand-in for Bukkit's Command; the plugin calls none of its members.
 */
public abstract class Command {
}
