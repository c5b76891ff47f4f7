// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public class Entity {
	static int ids;
	int id = ++ids;
	Location location;

	public Entity(Location location) {
		this.location = location;
	}

	public int getEntityId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Returns the server, while Bukkit returns a World.
	 */
	public CraftServer getWorld() {
		return Bukkit.getServer();
	}

	public boolean isValid() {
		return getWorld().entities.contains(this);
	}

	public void remove() {
		getWorld().entities.remove(this);
	}
}
