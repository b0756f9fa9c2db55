/*
 * Loads chat.yml from the plugin folder into a static configuration, adds a default group template
 * and saves the file. The static getters read group keys and templates from it, so the constructor
 * must run first.
 */
package de.talviro;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	private File file;
	private static FileConfiguration cfg;

	public Config(TabChat pl) {
		file = new File(pl.getDataFolder(), "chat.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		setDefault().save();
	}

	private Config setDefault() {
		cfg.options().header("Usage: [PREFIX] [PLAYER] [MESSAGE] ");
		cfg.addDefault("groups.default", "%prefix &8 | &r %player &8»§r %message");
		// copyDefaults makes the save write groups.default into the file when that key is absent,
		// while existing entries are kept.
		cfg.options().copyDefaults(true);
		return this;
	}

	public static String getGroupFormat(String prefix) {
		return cfg.getString("groups." + prefix);
	}

	public static String[] getGroups() {
		// Only the direct children of groups are returned, e.g. default.
		Set<String> keys = cfg.getConfigurationSection("groups").getKeys(false);
		return keys.toArray(new String[keys.size()]);
	}
	
	private void save() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
