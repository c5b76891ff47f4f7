/*
 * Turns two tagged sticks dropped beside an armless armor stand into arms for that stand. Each
 * spawn of an item with a StickOwner tag schedules a check 40 ticks later. If another tagged stick
 * lies within 1.5 blocks, the first armless stand there gets arms, the configured sound and effect
 * play, and both sticks are removed.
 */
package PeltaTra;

import java.util.Collection;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class EntityHandler implements Listener {
	
	@EventHandler
	public void itemSpawn(ItemSpawnEvent e) {
		
		ItemStack itemStack = e.getEntity().getItemStack();
		
		String itemUUID = ItemStackUtils.getNBTString(itemStack, "StickOwner");
		
		if(itemUUID != null) {
			
			new BukkitRunnable() {
				
				public void run() {
					
					// The item may have been picked up or removed during the delay, for example by
					// the other stick's own check.
					if(!e.getEntity().isValid()) return;
					
					Collection<Entity> nearbyEntities = e.getEntity().getWorld().getNearbyEntities(e.getEntity().getLocation(), 1.5, 1.5, 1.5);
					
					Item otherStick = null;
					
					for(Entity entity : nearbyEntities) {
						
						if(entity instanceof Item) {
							
							Item item = (Item) entity;
							
							String uuid = ItemStackUtils.getNBTString(item.getItemStack(), "StickOwner");
							
							// The spawned item itself is skipped by entity id; with several tagged
							// sticks nearby, the last one found is used.
							if(uuid != null && item.getEntityId() != e.getEntity().getEntityId()) {
								otherStick = item;
							}
							
						}
						
					}
					
					if(otherStick != null) {
						
						boolean applied = false;
						
						for(Entity entity : nearbyEntities) {
							
							// The applied flag stops the loop after the first armless stand, so
							// one pair of sticks fits only one stand.
							if(entity instanceof ArmorStand && !applied) {
								
								ArmorStand armorStand = (ArmorStand) entity;
								
								if(!armorStand.hasArms()) {
									
									armorStand.setArms(true);
									applied = true;
									
									// Sound and Effect names go through Enum.valueOf, so a config
									// value that names no constant throws
									// IllegalArgumentException.
									armorStand.getWorld().playSound(armorStand.getLocation().add(0,0.5,0), Sound.valueOf(Main.getInstance().getConfiguration().getMessage("Sound")), 1f, 1f);
									armorStand.getWorld().playEffect(armorStand.getLocation().add(0,1,0), Effect.valueOf(Main.getInstance().getConfiguration().getMessage("Effect")), 2);
									
									e.getEntity().remove();									
									otherStick.remove();
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}.runTaskLater(Main.getInstance(), 40L);
			
		}
		
	}

}
