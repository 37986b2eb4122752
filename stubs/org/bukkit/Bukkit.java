// Stand-in for a server; main feeds MuteAll "name text" lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;
import me.valdeLin.MuteAll.MuteAll;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Bukkit {
	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Does nothing here, unlike Bukkit, which hooks the listener's handlers up to fire on events.
	 */
	public void registerEvents(Object listener, Object plugin) {}
	public void broadcastMessage(String message) { System.out.println("all: " + message); }

	public static void main(String[] ops) throws Exception {
		MuteAll plugin = new MuteAll();
		plugin.getConfig().load(Bukkit.class.getResourceAsStream("/config.yml"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String name = in.next(), text = in.nextLine().trim();
			Player player = permission -> Arrays.asList(ops).contains(name);
			if (!text.startsWith("/")) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
				plugin.onChat(event);
				if (!event.cancelled) {
					getServer().broadcastMessage("<" + name + "> " + text);
				}
			} else if (!plugin.onCommand(player, () -> text.substring(1), text, null)) {
				player.sendMessage(text);
			}
		}
		plugin.onDisable();
	}
}
