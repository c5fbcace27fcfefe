package me.dorretec.fionabungee.utils;

import me.dorretec.fionabungee.FionaBungee;

public class Handler
{
    // The FionaBungee plugin instance
    private FionaBungee plugin;

    public Handler(FionaBungee plugin) {
        this.plugin = plugin;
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
}
