// Stand-in for Bukkit's ArmorStand.
package org.bukkit.entity;

import org.bukkit.*;

/**
 * Bukkit's ArmorStand is an interface, not a class.
 */
public class ArmorStand extends Entity {
	boolean arms;

	public ArmorStand(Location location) {
		super(location);
	}

	public boolean hasArms() {
		return arms;
	}

	public void setArms(boolean arms) {
		this.arms = arms;
	}
}
