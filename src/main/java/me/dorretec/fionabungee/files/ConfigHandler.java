/*
 * Copies settings from the plugin's ConfigFile into public static fields once, at construction, so
 * any class can read them without a handler reference. Because getInstance returns the plugin
 * passed to super, the plugin's ConfigFile must already exist before this constructor runs.
 */
package me.dorretec.fionabungee.files;

import me.dorretec.fionabungee.FionaBungee;
import me.dorretec.fionabungee.utils.Handler;

import net.md_5.bungee.api.plugin.Listener;

public class ConfigHandler extends Handler implements Listener
{
    // FionaBungee configuration settings
    public static String BAN_COMMAND, PREFIX, PUNISH_MESSAGE, ALERT_MESSAGE, ALERT_COMMAND, ALERT_HOVER;
    public static boolean PUNISH_BROADCAST;

    public ConfigHandler(FionaBungee plugin)
    {
        // Handler's constructor registers this object as a listener first, so each construction
        // adds a listener and overwrites the shared static values.
        super(plugin);
        // Grabbing config.yml settings
        BAN_COMMAND = getInstance().getConfigFile().getString("ban_command");
        PREFIX = getInstance().getConfigFile().getString("prefix");
        PUNISH_BROADCAST = getInstance().getConfigFile().getBoolean("punish_broadcast.enabled");
        PUNISH_MESSAGE = getInstance().getConfigFile().getString("punish_broadcast.message");
        ALERT_MESSAGE = getInstance().getConfigFile().getString("alert_message");
        ALERT_COMMAND = getInstance().getConfigFile().getString("alert_click_command");
        ALERT_HOVER = getInstance().getConfigFile().getString("alert_hover");
    }
}
