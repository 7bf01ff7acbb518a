// Stand-in for the Minecraft server; its main is the example host.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.File;
import java.util.Map;
import me.clip.ezblocks.EZBlocks;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final File plugins;
	private final PluginManager manager = new PluginManager();
	/**
	 * Bukkit's Server is an interface; this class only holds a plugins folder and a manager.
	 */
	public Server(File plugins) { this.plugins = plugins; }
	public PluginManager getPluginManager() { return manager; }

	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server(new File("plugins"));
		PluginManager pm = Bukkit.server.getPluginManager();
		pm.enable("WorldGuard", new WorldGuardPlugin());
		pm.enable("EZBlocks", new EZBlocks());
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		pm.enable(yml.get("name"), (JavaPlugin) Class.forName(yml.get("main")).newInstance());
		for (String tool : args) {
			Player p = new Player(new ItemStack(Material.valueOf(tool)));
			for (int n = 0; n < 2; n++) {
				pm.callEvent(new BlockBreakEvent(new Block(), p));
				System.out.println(p.getItemInHand().getItemMeta().getDisplayName());
			}
		}
	}
}
