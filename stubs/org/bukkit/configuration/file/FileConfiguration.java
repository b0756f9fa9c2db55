// Stand-in for Bukkit's FileConfiguration: defaults, and saving as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions(this);

	public FileConfiguration(Map<String, Object> map) {
		super(map);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
		copyDefaults();
	}

	void copyDefaults() {
		if (options.copyDefaults)
			defaults.forEach((path, value) -> {
				Map<String, Object> section = map;
				String[] keys = path.split("\\.");
				for (int i = 0; i < keys.length - 1; i++)
					section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
				section.putIfAbsent(keys[keys.length - 1], value);
			});
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		// Writes one "# " line even for a null or multi-line header; Bukkit comments every header
		// line and skips a null one.
		Files.writeString(file.toPath(), "# " + options.header + "\n" + new Yaml().dumpAsMap(map));
	}
}
