/*
 * Mutes chat on command: m-all and u-all set or clear a shared flag and broadcast a configured
 * message, and while the flag is set the chat listener cancels messages from players without the
 * bypass permission, replying with a configured message.
 */
package me.valdeLin.MuteAll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MuteAll extends JavaPlugin implements Listener {
	 
	/**
	 * Volatile because commands write it on the main thread while chat events read it
	 * asynchronously.
	 */
	private volatile boolean chatDisabled = false;
	public static Bukkit plugin;

	public void onEnable() {
		getLogger();
		// Without this registration onChat never fires.
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);

	}

	public void onDisable() {
		getLogger();
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLable, String[] arg) {
		if (sender.hasPermission("muteall.mute")) {
			if (cmd.getName().equalsIgnoreCase("m-all")) {
				chatDisabled = true;
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("broadcast-on-enable")));
			} else if (cmd.getName().equalsIgnoreCase("u-all")) {
				chatDisabled = false;
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("broadcast-on-disable")));
			}
			return true;
		}
		// Reached only when the sender lacks muteall.mute; Bukkit then shows the command's usage
		// text.
		return false;

	}

	@EventHandler
	public void onChat(final AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Holders of muteall.bypass can still talk.
		if (chatDisabled && !p.hasPermission("muteall.bypass")) {
			e.setCancelled(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("player-message")));
		}
	}
}
