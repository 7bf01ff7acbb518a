// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Bukkit {
	public static Server server;
	/**
	 * Returns a new sender on each call, unlike Bukkit, which returns the server's one console
	 * sender.
	 */
	public static ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
}
