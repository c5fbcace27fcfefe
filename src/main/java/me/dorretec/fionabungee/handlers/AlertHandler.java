/*
 * Listens for plugin messages on the incoming alerts channel and turns each payload into a chat
 * message whose text, hover text and click command come from configured templates filled by
 * format. The message goes to every online player holding the Fiona.staff permission.
 */
package me.dorretec.fionabungee.handlers;

import me.dorretec.fionabungee.FionaBungee;
import me.dorretec.fionabungee.files.ConfigHandler;
import me.dorretec.fionabungee.utils.Handler;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.event.PluginMessageEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

public class AlertHandler extends Handler implements Listener
{
    public AlertHandler()
    {
        super(FionaBungee.getInstance());
    }

    @EventHandler
    public void onPluginMessage(PluginMessageEvent event)
    {
        // Only a message whose sender is a Server passes; the same channel coming from a player
        // connection returns here.
        if (!event.getTag().equals(FionaBungee.incomingAlertsChannel) || !(event.getSender() instanceof Server)) return;
        // Reads the alert
        ByteArrayDataInput in = ByteStreams.newDataInput(event.getData());
        // Four UTF strings are read in order and the same array fills all three templates; a
        // shorter payload makes readUTF throw.
        String[] values = {in.readUTF(), in.readUTF(), in.readUTF(), in.readUTF()};
        // Builds its message, hover and click
        TextComponent alert = new TextComponent(format(ConfigHandler.ALERT_MESSAGE, values));
        alert.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text(format(ConfigHandler.ALERT_HOVER, values))));
        alert.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, format(ConfigHandler.ALERT_COMMAND, values)));
        // Sends it to the staff
        getInstance().getProxy().getPlayers().stream().filter(p -> p.hasPermission("Fiona.staff")).forEach(p -> p.sendMessage(alert));
    }
}
