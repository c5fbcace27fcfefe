/*
 * Handles ban requests sent by a backend server on the incoming ban channel: it reads a player
 * name and a check name, runs the configured ban command as the proxy console, and, when
 * punishment broadcasting is enabled, announces it to everyone.
 */
package me.dorretec.fionabungee.handlers;

import me.dorretec.fionabungee.FionaBungee;
import me.dorretec.fionabungee.files.ConfigHandler;
import me.dorretec.fionabungee.utils.Handler;

import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.event.PluginMessageEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

public class BanHandler extends Handler implements Listener
{
    public BanHandler()
    {
        super(FionaBungee.getInstance());
    }

    @EventHandler
    public void onPluginMessage(PluginMessageEvent event)
    {
        if (!event.getTag().equals(FionaBungee.incomingBanChannel) || !(event.getSender() instanceof Server)) return;
        // Reads the ban
        ByteArrayDataInput in = ByteStreams.newDataInput(event.getData());
        // Player is read first, then check, and both reach format in that order; in the test,
        // Steve and Speed yield the command ban Steve Speed.
        String player = in.readUTF(), check = in.readUTF();
        // Runs the ban command and broadcasts it
        getInstance().getProxy().getPluginManager().dispatchCommand(getInstance().getProxy().getConsole(), format(ConfigHandler.BAN_COMMAND, player, check));
        if (ConfigHandler.PUNISH_BROADCAST) getInstance().getProxy().broadcast(format(ConfigHandler.PUNISH_MESSAGE, player, check));
    }
}
