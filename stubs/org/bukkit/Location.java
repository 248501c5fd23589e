// Bukkit stand-in: a place in a world.
package org.bukkit;

public class Location {}
