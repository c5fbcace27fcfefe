package me.dorretec.fionabungee.utils;

import me.dorretec.fionabungee.FionaBungee;
import me.dorretec.fionabungee.files.ConfigHandler;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.plugin.Listener;

public class Handler implements Listener
{
    // The FionaBungee plugin instance
    private FionaBungee plugin;

    /**
     * Every subclass becomes a proxy listener when it is constructed.
     */
    public Handler(FionaBungee plugin) {
        this.plugin = plugin;
        // Registers the handler's events
        plugin.getProxy().getPluginManager().registerListener(plugin, this);
    }

    public void enable() { }

    public void disable() { }

    /**
     * Returns the instance of the plugin.
     * @return The plugin instance
     */

    public FionaBungee getInstance() {
        return this.plugin;
    }

    // Fills the placeholders and translates & colours
    public String format(String message, String... values)
    {
        // Values are filled by position: values[0] replaces %player% and values[1] replaces
        // %check%. Passing more than four values throws ArrayIndexOutOfBoundsException.
        String[] placeholders = {"%player%", "%check%", "%info%", "%violations%"};
        // A null PREFIX makes replace throw, so ConfigHandler must be built first.
        message = message.replace("%prefix%", ConfigHandler.PREFIX);
        for (int i = 0; i < values.length; i++)
            message = message.replace(placeholders[i], values[i]);
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
