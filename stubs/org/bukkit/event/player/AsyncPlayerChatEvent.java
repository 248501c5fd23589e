// Bukkit stand-in: a chat message.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent {

    final String message;
    boolean cancelled;

    /**
     * Unlike Bukkit, no sender or recipients are kept.
     */
    public AsyncPlayerChatEvent(String message) { this.message = message; }
    public String getMessage() { return message; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
