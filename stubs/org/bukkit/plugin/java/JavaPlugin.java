// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public String name;
	private FileConfiguration config;
	public void onEnable() {}
	public Server getServer() { return Bukkit.server; }
	/**
	 * Null until reloadConfig runs; Bukkit's getConfig loads the file on first call.
	 */
	public FileConfiguration getConfig() { return config; }
	private File file() { return new File(getServer().plugins, name + "/config.yml"); }
	public void saveDefaultConfig() {
		if (file().exists()) return;
		file().getParentFile().mkdirs();
		try { Files.copy(getClass().getResourceAsStream("/config.yml"), file().toPath()); } catch (IOException e) { throw new RuntimeException(e); }
	}
	public void reloadConfig() {
		try (Reader in = new FileReader(file())) { config = new FileConfiguration(new Yaml().load(in)); } catch (IOException e) { throw new RuntimeException(e); }
	}
}
