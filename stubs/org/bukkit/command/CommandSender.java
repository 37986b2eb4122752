// Stand-in for Bukkit.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String permission);
}
