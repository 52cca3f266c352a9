// Bukkit API stand-in: the console and the plugin manager.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final PluginManager manager = new PluginManager();

	public static ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}

	public static PluginManager getPluginManager() {
		return manager;
	}
}
