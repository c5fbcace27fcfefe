/*
 * Loads config.yml from the plugin's data folder, copying the bundled default there first when no
 * file exists, and answers string and boolean lookups from the parsed YAML; the getters read what
 * the constructor loaded.
 */
package me.dorretec.fionabungee.files;

import me.dorretec.fionabungee.FionaBungee;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

import java.io.File;
import java.nio.file.Files;

public class ConfigFile
{
    // config.yml's settings
    private Configuration config;

    public ConfigFile()
    {
        File file = new File(FionaBungee.getInstance().getDataFolder(), "config.yml");
        // Saves the default if missing, then loads it
        try
        {
            // Creates the data folder so the copy has a place to write.
            file.getParentFile().mkdirs();
            if (!file.exists()) Files.copy(FionaBungee.getInstance().getResourceAsStream("config.yml"), file.toPath());
            config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
        } catch (Exception e)
        {
            // Wraps any failure unchecked, so construction fails instead of leaving config unset.
            throw new RuntimeException(e);
        }
    }

    /** Returns a string setting. */
    public String getString(String path) {
        return config.getString(path);
    }

    /** Returns a boolean setting. */
    public boolean getBoolean(String path) {
        return config.getBoolean(path);
    }
}
