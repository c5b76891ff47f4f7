// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Path configFile;
	FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	public void saveConfig() {
		if(config.copyDefaults) config.defaults.forEach(config.values::putIfAbsent);
		try {
			Files.createDirectories(configFile.getParent());
			Files.write(configFile, new Yaml().dump(config.values).getBytes("UTF-8"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		// Unlike Bukkit, no defaults are read from a config.yml inside the plugin jar.
		config = new FileConfiguration();
		try {
			if(Files.exists(configFile)) config.values = new Yaml().load(new String(Files.readAllBytes(configFile), "UTF-8"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}
}
