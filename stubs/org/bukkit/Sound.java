// Bukkit stand-in: sounds.
package org.bukkit;

public enum Sound { NOTE_PLING, BLOCK_NOTE_PLING, BLOCK_NOTE_BLOCK_PLING }
