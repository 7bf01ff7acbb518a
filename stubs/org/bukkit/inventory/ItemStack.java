// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private String name;
	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { ItemMeta m = new ItemMeta(); m.setDisplayName(name); return m; }
	/**
	 * Keeps only the display name from the meta.
	 */
	public void setItemMeta(ItemMeta m) { name = m.getDisplayName(); }
}
