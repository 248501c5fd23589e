// Bukkit stand-in: a plug-in and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;

public abstract class JavaPlugin {

    final YamlConfiguration config = new YamlConfiguration();
    File file;

    public abstract void onEnable();
    public Bukkit getServer() { return Bukkit.getServer(); }
    public YamlConfiguration getConfig() { return config; }

    /**
     * Must run before getConfig or saveConfig, unlike Bukkit, where getConfig loads the file
     * itself.
     */
    public void load(File dataFolder) throws Exception {
        file = new File(dataFolder, "config.yml");
        if (file.exists()) config.load(file);
        config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try { config.save(file); } catch (IOException e) { e.printStackTrace(); }
    }
}
