// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's Player is an interface; here a class holding one fixed stack.
 */
public class Player {
	private final ItemStack hand;
	public Player(ItemStack hand) { this.hand = hand; }
	public ItemStack getItemInHand() { return hand; }
}
