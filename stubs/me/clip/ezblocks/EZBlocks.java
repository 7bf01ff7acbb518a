// Stand-in for the EZBlocks plug-in: counts blocks broken.
package me.clip.ezblocks;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EZBlocks extends JavaPlugin implements Listener {
	private static EZBlocks instance;
	private final Map<Player, Integer> broken = new HashMap<>();
	public void onEnable() { instance = this; getServer().getPluginManager().registerEvents(this, this); }
	public static EZBlocks getEZBlocks() { return instance; }
	public int getBlocksBroken(Player p) { return broken.getOrDefault(p, 0); }
	@EventHandler
	public void onBreak(BlockBreakEvent e) { broken.merge(e.getPlayer(), 1, Integer::sum); }
}
