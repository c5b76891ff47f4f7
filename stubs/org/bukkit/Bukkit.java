// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;

public class Bukkit {
	public static CraftServer server;

	public static CraftServer getServer() {
		return server;
	}

	public static CraftServer getPluginManager() {
		return server;
	}

	public static CraftServer getUnsafe() {
		return server;
	}

	/**
	 * Case-sensitive here, while Bukkit ignores case.
	 */
	public static Player getPlayerExact(String name) {
		return server.players.get(name);
	}
}
