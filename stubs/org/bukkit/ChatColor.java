// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three colours here, unlike Bukkit's ChatColor, which defines all sixteen colours and
	 * the formats.
	 */
	GREEN('a'), RED('c'), WHITE('f');
	private final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
	public static String translateAlternateColorCodes(char alt, String s) { return s.replaceAll(alt + "(?=[0-9a-fk-or])", "\u00a7"); }
}
