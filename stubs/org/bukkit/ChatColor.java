// Bukkit stand-in: chat colour codes.
package org.bukkit;

public class ChatColor {

    /**
     * Null input throws here; Bukkit returns null.
     */
    public static String stripColor(String input) { return input.replaceAll("(?i)\u00A7[0-9a-fk-or]", ""); }
}
