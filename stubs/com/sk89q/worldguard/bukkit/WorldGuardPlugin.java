// Stand-in for WorldGuard: blocks in its region are protected.
package com.sk89q.worldguard.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	public final Set<Block> region = new HashSet<>();
	public boolean canBuild(Player p, Block b) { return !region.contains(b); }
}
