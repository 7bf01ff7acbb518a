// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	private final Map<String, ?> map;
	public FileConfiguration(Map<String, ?> map) { this.map = map; }
	private Object get(String path) {
		Object o = map;
		for (String k : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
		return o;
	}
	public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration((Map<String, ?>) get(path)); }
	/**
	 * Ignores deep; Bukkit's getKeys(true) also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { return (String) get(path); }
	public List<String> getStringList(String path) { return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<>(); }
}
