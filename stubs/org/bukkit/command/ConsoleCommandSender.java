// Stand-in for Bukkit's ConsoleCommandSender.
package org.bukkit.command;

public class ConsoleCommandSender {
	public void sendMessage(String s) { System.out.println(s); }
}
