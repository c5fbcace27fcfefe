/*
 * Runs the plugin against a mocked proxy and checks both handlers end to end: an alert must reach
 * only the staff player with the expected text, hover and click, and a ban must dispatch its
 * command and broadcast it.
 */
package me.dorretec.fionabungee;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.PluginMessageEvent;
import net.md_5.bungee.api.plugin.PluginManager;

import java.nio.file.Files;
import java.util.Arrays;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;
import org.junit.Test;

import static org.mockito.Mockito.*;

public class FionaBungeeTest
{
    ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
    /**
     * Deep stubs make player.getServer() return a mock Server, giving send a sender that passes
     * the handlers' Server check.
     */
    ProxiedPlayer staff = mock(ProxiedPlayer.class), player = mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS);
    PluginManager manager = spy(new PluginManager(proxy));

    void send(String channel, String... fields)
    {
        ByteArrayDataOutput data = ByteStreams.newDataOutput();
        for (String field : fields) data.writeUTF(field);
        // Each payload is fired once from the player and once from its server; the player copy
        // must be dropped, or staff would get two alerts and the single-call verify would fail.
        Arrays.asList(player, player.getServer()).forEach(from -> manager.callEvent(new PluginMessageEvent(from, player, channel, data.toByteArray())));
    }

    @Test
    public void alertsReachStaffAndBansRun() throws Exception
    {
        ProxyServer.setInstance(proxy);
        when(proxy.getPluginManager()).thenReturn(manager);
        when(proxy.getPlayers()).thenReturn(Arrays.asList(staff, player));
        when(staff.hasPermission("Fiona.staff")).thenReturn(true);
        // The partial mock runs the real onEnable with the proxy and a temporary data folder
        // stubbed in, so config.yml is copied fresh from the bundled default.
        FionaBungee plugin = mock(FionaBungee.class, CALLS_REAL_METHODS);
        doReturn(proxy).when(plugin).getProxy();
        doReturn(Files.createTempDirectory("f").toFile()).when(plugin).getDataFolder();
        plugin.onEnable();
        send("FionaAlerts", "Steve", "Speed", "fast", "3");
        verify(staff).sendMessage(argThat((BaseComponent c) -> c.toPlainText().equals("\u00a7c[Fiona]\u00a77 Steve failed Speed x3")
            && c.getHoverEvent().toString().contains("[Text(value=fast)]") && c.getClickEvent().getValue().equals("/tp Steve")));
        verify(player, never()).sendMessage(any(BaseComponent.class));
        send("FionaBans", "Steve", "Speed");
        verify(manager).dispatchCommand(proxy.getConsole(), "ban Steve Speed");
        verify(proxy).broadcast("\u00a7c[Fiona]\u00a77 Steve was banned for Speed");
    }
}
