/*
 * Builds display-named item stacks, writes NBT text onto them through Bukkit's unsafe values, and
 * reads single NBT strings back through CraftBukkit classes found by reflection. loadUtils must
 * run first, because it stores the Method handles that getNBTString later invokes.
 */
package PeltaTra;

import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds item stacks and reads their NBT strings through the server's own classes, found by reflection.
 */
public class ItemStackUtils {
	
	private static Method asNMSCopy, getTag, getString;
	
	public static void loadUtils() {
		
		// The server class lives in org.bukkit.craftbukkit.<version>, so split segment 3 is the
		// version, for example v1_12_R1.
		String version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
		
		try {
			asNMSCopy = Class.forName("org.bukkit.craftbukkit." + version + ".inventory.CraftItemStack").getMethod("asNMSCopy", ItemStack.class);
			getTag = asNMSCopy.getReturnType().getMethod("getTag");
			getString = getTag.getReturnType().getMethod("getString", String.class);
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		
	}
	
	public static ItemStack getItem(Material material, int amount, int data, String name) {
		ItemStack itemStack = new ItemStack(material, amount, (short) data);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(name);
		itemStack.setItemMeta(itemMeta);
		return itemStack;
	}
	
	public static ItemStack applyNBTTags(ItemStack itemStack, String nbt) {
		return Bukkit.getUnsafe().modifyItemStack(itemStack, nbt);
	}
	
	public static String getNBTString(ItemStack itemStack, String key) {
		
		try {
			// asNMSCopy is static, hence the null target, and a stack without NBT gives a null
			// tag.
			Object tag = getTag.invoke(asNMSCopy.invoke(null, itemStack));
			if(tag == null) return null;
			String value = (String) getString.invoke(tag, key);
			// An empty result returns null, so an empty value and a key that getString reports as
			// "" both read as absent.
			return value.isEmpty() ? null : value;
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		
	}

}
