// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

/**
 * Holds only a display name; Bukkit's ItemMeta is an interface with more.
 */
public class ItemMeta {
	private String name;
	public boolean hasDisplayName() { return name != null; }
	public String getDisplayName() { return name; }
	public void setDisplayName(String name) { this.name = name; }
}
