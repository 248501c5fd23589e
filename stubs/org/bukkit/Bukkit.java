// Bukkit stand-in: the server, its plug-in manager and scheduler.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    static final Bukkit server = new Bukkit();
    static final List<Player> players = new ArrayList<>();
    final List<Runnable> tasks = new ArrayList<>();
    Listener listener;
    String version;

    public static List<Player> getOnlinePlayers() { return players; }
    public static Bukkit getServer() { return server; }
    public static Bukkit getPluginManager() { return server; }
    public static Bukkit getScheduler() { return server; }
    public String getVersion() { return "(MC: " + version + ")"; }
    /**
     * Only the last listener is kept, unlike Bukkit, which registers every listener passed in.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    /**
     * The delay is ignored and tasks run only at the end of main, unlike Bukkit, which runs them
     * after delay ticks.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.add(task); }

    // DATA_FOLDER VERSION MESSAGE [op:]PLAYER...
    public static void main(String[] args) throws Exception {
        server.version = args[1];
        for (int i = 3; i < args.length; i++) players.add(new Player(args[i]));
        String main = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.load(new File(args[0]));
        plugin.onEnable();
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(args[2]);
        event.setCancelled(System.getenv("CANCELLED") != null);
        for (java.lang.reflect.Method method : server.listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) method.invoke(server.listener, event);
        if (!event.isCancelled()) for (Player player : players) player.sendMessage(args[2]);
        for (Runnable task : server.tasks) task.run();
    }
}
