// Stand-in for Bukkit's Effect.
package org.bukkit;

public enum Effect {
	/**
	 * Only this constant exists here.
	 */
	CRIT
}
