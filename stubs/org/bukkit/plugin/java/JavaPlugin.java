// Stand-in for Bukkit; config.yml is read as properties.
package org.bukkit.plugin.java;

import java.util.Properties;
import java.util.logging.Logger;
import org.bukkit.Bukkit;

public class JavaPlugin {
	private final Config config = new Config();

	public Logger getLogger() { return Logger.getGlobal(); }
	public Bukkit getServer() { return Bukkit.getServer(); }
	/**
	 * Writes nothing here, unlike Bukkit, which saves the bundled config.yml when absent.
	 */
	public void saveDefaultConfig() {}
	public Config getConfig() { return config; }

	public static class Config extends Properties {
		public String getString(String path) { return getProperty(path); }
		public Config options() { return this; }
		public void copyDefaults(boolean copy) {}
	}
}
