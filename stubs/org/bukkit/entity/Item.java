// Stand-in for Bukkit's Item.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	ItemStack itemStack;

	/**
	 * Bukkit's Item is an interface with no constructor.
	 */
	public Item(Location location, ItemStack itemStack) {
		super(location);
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}
}
