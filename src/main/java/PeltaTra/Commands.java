/*
 * Handles the /peltatra command: with no arguments it lists usage, "reload" rereads the
 * configuration, and "give" hands a named online player a stick tagged with StickOwner. The prefix
 * and the stick's display name come from the Configuration held by Main.
 */
package PeltaTra;

import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles /peltatra. Senders without peltatra.admin get no reply at all.
 */
public class Commands implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("peltatra") && sender.hasPermission("peltatra.admin")) {
			
			// Only argument counts of 0, 1 and 2 reach a branch; any other count, or an unknown
			// first word, ends in return true with no reply.
			if(args.length == 0) {
				sender.sendMessage("§7/peltatra give <player> §8| §9Give Stick");
				sender.sendMessage("§7/peltatra reload §8| §9Reload the configuration");
			}
			
			if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
				sender.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§aReloading the configuration..");
				// Passing true skips saving defaults and only rereads the file, so edits made on
				// disk take effect.
				Main.getInstance().getConfiguration().reload(true);
				sender.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§aReloading complete.");
			}
			
			if(args.length == 2 && args[0].equalsIgnoreCase("give")) {
				
				String playerName = args[1];
				
				Player player = Bukkit.getPlayerExact(playerName);
				
				if(player == null) {
					sender.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§e" + playerName + " §7is not online!");
					return false;
				}
				
				ItemStack stickItem = ItemStackUtils.getItem(Material.STICK, 1, 0, "");
				// Each give draws a fresh random UUID for the tag, so two given sticks carry
				// different tag values; EntityHandler only checks that the tag is present.
				stickItem = ItemStackUtils.applyNBTTags(stickItem, "{StickOwner:\"" + UUID.randomUUID().toString() + "\"}");
				ItemMeta itemMeta = stickItem.getItemMeta();
				itemMeta.setDisplayName(Main.getInstance().getConfiguration().getMessage("ItemName"));
				stickItem.setItemMeta(itemMeta);
				
				// addItem returns the stacks that did not fit, and they are dropped at the
				// player's location, so a full inventory still gets the stick.
				Map<Integer, ItemStack> lostItems = player.getInventory().addItem(stickItem);
	            if (!lostItems.isEmpty())
	                for (ItemStack itemStack : lostItems.values()) {
	                	player.getWorld().dropItem(player.getLocation(), itemStack);
	                }
				
				sender.sendMessage(Main.getInstance().getConfiguration().getPrefix() + "§e" + playerName + " §7received §6" + 1 + "x §7( " + Main.getInstance().getConfiguration().getMessage("ItemName") + " §7)");
				
			}
		
		}
		
		return true;
		
	}

}
