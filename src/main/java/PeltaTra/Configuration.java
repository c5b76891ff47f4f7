/*
 * Loads the plugin config with defaults for prefix, item name, sound and effect, and caches the
 * values in fields the other classes read. The constructor's first load also writes the defaults
 * to the file, while reload(true) only rereads it.
 */
package PeltaTra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Configuration {
	
	private Map<String, String> messages = new HashMap<String, String>();
	private Map<String, List<String>> messagesList = new HashMap<String, List<String>>();
	private String prefix;
	
	public Configuration() {        
        this.reload(false);        
    }
	
	public void reload(boolean reload) {
		
		// New maps on each reload, so entries from the previous load don't linger.
		this.messages = new HashMap<String, String>();
    	this.messagesList = new HashMap<String, List<String>>();
    	
    	// With copyDefaults set, keys missing from the file take the values added below.
    	Main.getInstance().getConfig().options().copyDefaults(true);
    	
    	Main.getInstance().getConfig().addDefault("Prefix", "&7[&cPeltaTra&7] ");
    	Main.getInstance().getConfig().addDefault("ItemName", "&cArm Stick");	
    	Main.getInstance().getConfig().addDefault("Sound", "ENTITY_ITEM_PICKUP");
    	Main.getInstance().getConfig().addDefault("Effect", "CRIT");
    	
    	if(!reload) Main.getInstance().saveConfig();        
    	
    	Main.getInstance().reloadConfig();
    	
    	// '&' codes become section-sign color codes, so "&cArm Stick" turns into a red name.
    	this.prefix = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Prefix"));
    	this.messages.put("ItemName", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("ItemName")));
    	this.messages.put("Sound", Main.getInstance().getConfig().getString("Sound"));
    	this.messages.put("Effect", Main.getInstance().getConfig().getString("Effect"));
		
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public String getMessage(String path) {
        // Only ItemName, Sound and Effect are filled by reload; a %prefix% placeholder in a value
        // becomes the translated prefix.
        return this.messages.get(path).replace("%prefix%", prefix);
    }
	
	public List<String> getMessageList(String path) {
        List<String> messageList = this.messagesList.get(path);
        
        // Builds a new list with '&' codes translated, leaving the cached list unchanged.
        List<String> messageListCopy = new ArrayList<String>();
        
        for(String message : messageList) {
        	messageListCopy.add(ChatColor.translateAlternateColorCodes('&', message));
        }
        
        return messageListCopy;
    }
	
	public FileConfiguration getFileConfiguration() {
		return Main.getInstance().getConfig();
	}

}
