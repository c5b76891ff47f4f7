// Stand-in for CraftBukkit's CraftItemStack; Tag stands in for the NBT compound.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import java.util.HashMap;
import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
	Tag tag;

	/**
	 * Returns CraftItemStack itself, while CraftBukkit returns a server item stack.
	 */
	public static CraftItemStack asNMSCopy(ItemStack itemStack) {
		CraftItemStack copy = new CraftItemStack();
		if(itemStack.tag != null) (copy.tag = new Tag()).putAll(itemStack.tag);
		return copy;
	}

	public Tag getTag() {
		return tag;
	}

	public static class Tag extends HashMap<String, String> {
		public String getString(String key) {
			return getOrDefault(key, "");
		}
	}
}
