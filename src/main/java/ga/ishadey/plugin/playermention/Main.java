/*
 * Plays a configured sound to each online player with the mention.get permission whose name
 * appears as a word in a chat message, optionally framing that message with blank lines. On enable
 * it can reset the config from defaults and pick a sound name by server version, then registers
 * itself to receive chat events.
 */
package ga.ishadey.plugin.playermention;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        if (getConfig().getBoolean("resetConfigOnEnable")) {
            getConfig().options().copyDefaults(true);

            // Only 1.8, 1.9 and 1.10 servers get a version-specific sound name; any other version
            // keeps the configured one.
            if (getServer().getVersion().contains("MC: 1.8")) {
                getConfig().set("mention.sound", "note pling");
            } else if (getServer().getVersion().contains("MC: 1.9") || getServer().getVersion().contains("MC: 1.10")) {
                getConfig().set("mention.sound", "block note pling");
            }

            saveConfig();
        }

        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void chat(AsyncPlayerChatEvent e) {

        // Words are split on single spaces, so "Steve," with a comma never matches "Steve".
        String[] message = e.getMessage().split(" ");
        boolean cancelled = e.isCancelled();

        for (int i = 0; i < message.length; i++) {

            for (Player p : Bukkit.getOnlinePlayers()) {
                if (ChatColor.stripColor(message[i].toLowerCase()).equals(p.getName().toLowerCase())) {
                    if (p.hasPermission("mention.get")) {

                        // The sound name maps to an enum constant, e.g. "block note pling" becomes
                        // BLOCK_NOTE_PLING; an unknown name makes valueOf throw.
                        p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("mention.sound").toUpperCase().replace(" ", "_")),
                                (float) getConfig().getDouble("mention.volume"), (float) getConfig().getDouble("mention.pitch"));

                        // Both branches below set the event back as it came, so an uncancelled message is
                        // always delivered.
                        e.setCancelled(true);

                        if (getConfig().getBoolean("mention.enableSpacesForMention")) {
                            // These lines reach the player before the chat line, which is
                            // delivered after the event finishes.
                            p.sendMessage(" ");
                            p.sendMessage(" ");
                            e.setCancelled(cancelled);

                            // Scheduled one tick later so these blank lines arrive after the chat
                            // line.
                            Bukkit.getScheduler().runTaskLater(this, new Runnable() {
                                @Override
                                public void run() {
                                    p.sendMessage(" ");
                                    p.sendMessage(" ");
                                }
                            }, 1L);

                            // Returning stops the scan, so later mentions in the same message play
                            // no sound.
                            return;
                        } else {
                            e.setCancelled(cancelled);
                        }
                    }
                }
            }

        }

    }

}
