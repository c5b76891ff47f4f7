/*
 * Plugin entry point that wires the item helper, configuration, spawn listener and command
 * together, and exposes itself statically.
 */
package PeltaTra;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;	
	private Configuration configuration;
	
	public void onEnable() {
		
		// Set first, because Configuration's constructor reaches the plugin through getInstance.
		instance = this;
		
		ItemStackUtils.loadUtils();
		
		this.configuration = new Configuration();
		
		Bukkit.getPluginManager().registerEvents(new EntityHandler(), this);
		
		getCommand("peltatra").setExecutor(new Commands());
		
	}
	
	public void onDisable() {
		
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	public Configuration getConfiguration() {
		return configuration;
	}

}
