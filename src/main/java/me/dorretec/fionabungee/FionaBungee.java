package me.dorretec.fionabungee;

import me.dorretec.fionabungee.files.ConfigFile;
import me.dorretec.fionabungee.files.ConfigHandler;
import me.dorretec.fionabungee.handlers.AlertHandler;
import me.dorretec.fionabungee.handlers.BanHandler;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

/**
 * Proxy entry point. The handlers and the config file stay null until onEnable has run.
 */
public class FionaBungee extends Plugin
{
    // FionaBungee Instance
    private static FionaBungee instance;
    // Configuration
    public static String incomingBanChannel = "FionaBans";
    /**
     * These names must match the channels the backend servers send plugin messages on. Both are
     * registered at the end of onEnable.
     */
    public static String incomingAlertsChannel = "FionaAlerts";
    // FionaBungee ConfigFile
    private ConfigFile configFile;
    // FionaBungee Handlers
    private ConfigHandler configHandler;
    private AlertHandler alertHandler;
    private BanHandler banHandler;

    /**
     * Order matters here: the config file is created before ConfigHandler, because its constructor
     * reads every setting from that file.
     */
    @Override
    public void onEnable()
    {
        // Applies FionaBungee instance.
        instance = this;
        // Enables the plugin's ConfigFile.
        this.configFile = new ConfigFile();
        // Enables the plugin's Handlers.
        this.configHandler = new ConfigHandler(this);
        // These are built after ConfigHandler, so the static settings are already loaded when
        // these handlers are constructed.
        this.alertHandler = new AlertHandler();
        this.banHandler = new BanHandler();
        // Notifies the console that the plugin has been enabled.
        ProxyServer.getInstance().getConsole().sendMessage(ChatColor.GREEN + "Successfully enabled FionaBungee addon for Fiona AntiCheat!");
        // Registers FionaBungee's PluginMessage plugin channels.
        this.getProxy().registerChannel(incomingBanChannel);
        this.getProxy().registerChannel(incomingAlertsChannel);
    }

    @Override
    public void onDisable()
    {
        // Notifies the console that the plugin has been disabled.
        ProxyServer.getInstance().getConsole().sendMessage(ChatColor.RED + "Successfully disabled FionaBungee addon for Fiona AntiCheat!");
    }

    /**
     * Returns the instance of FionaBungee.
     * @return FionaBungee
     */

    public static FionaBungee getInstance() {
        // Null until onEnable has run.
        return instance;
    }

    /**
     * Returns a ConfigFile of FionaBungee.
     * @return ConfigFile
     */

    public ConfigFile getConfigFile() {
        // Null before onEnable.
        return configFile;
    }

    /**
     * Returns a ConfigHandler of FionaBungee.
     * @return ConfigHandler
     */

    public ConfigHandler getConfigHandler() {
        return configHandler;
    }

    /**
     * Returns an AlertHandler of FionaBungee.
     * @return AlertHandler
     */

    public AlertHandler getAlertHandler() {
        return alertHandler;
    }

    /**
     * Returns a BanHandler of FionaBungee.
     * @return BanHandler
     */

    public BanHandler getBanHandler() {
        return banHandler;
    }
}
