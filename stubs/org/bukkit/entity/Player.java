// Bukkit stand-in: a player made from "[op:]NAME", who prints what reaches them.
package org.bukkit.entity;

import org.bukkit.*;

public class Player {

    final boolean op;
    final String name;

    public Player(String player) { op = player.startsWith("op:"); name = op ? player.substring(3) : player; }
    public String getName() { return name; }
    /**
     * Only op decides, unlike Bukkit, which checks the permission asked for.
     */
    public boolean hasPermission(String permission) { return op; }
    public Location getLocation() { return new Location(); }
    public void playSound(Location at, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound + " " + volume + " " + pitch); }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
