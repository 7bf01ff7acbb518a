/*
 * Runs the addon on the stub server: start enables WorldGuard, optionally EZBlocks, then the addon
 * on a fresh server over a temporary folder, and mine breaks one shared block and reads the held
 * item's name. Each start makes new plugins, so break counts restart from zero.
 */
package me.F64.EZBlocksColourAddon;

import static org.junit.Assert.*;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.nio.file.Files;
import me.clip.ezblocks.EZBlocks;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	WorldGuardPlugin worldguard;
	PluginManager pm;
	/**
	 * Shared by every break, so putting it in the region protects all later ones.
	 */
	Block block = new Block();

	void start(boolean ezblocks) {
		Bukkit.server = new Server(dir.getRoot());
		pm = Bukkit.server.getPluginManager();
		pm.enable("WorldGuard", worldguard = new WorldGuardPlugin());
		if (ezblocks) pm.enable("EZBlocks", new EZBlocks());
		pm.enable("EZBlocksColourAddon", new Main());
	}

	String mine(Player p) throws Exception {
		pm.callEvent(new BlockBreakEvent(block, p));
		return p.getItemInHand().getItemMeta().getDisplayName();
	}

	@Test
	public void namesUnnamedToolWithCount() throws Exception {
		start(true);
		Player p = new Player(new ItemStack(Material.DIAMOND_PICKAXE));
		mine(p);
		// Two breaks on a fresh server give count 2; the digit's colour may be any of three codes.
		assertTrue(mine(p).matches("\u00a7fDiamond Pickaxe\u00a77 x \u00a7[abe]2"));
	}

	@Test
	public void keepsOwnNameBeforeX() throws Exception {
		start(true);
		Player p = new Player(new ItemStack(Material.IRON_AXE));
		ItemMeta m = p.getItemInHand().getItemMeta();
		m.setDisplayName("Chopper x 9");
		p.getItemInHand().setItemMeta(m);
		// Text before " x " is kept, and one break on a new server gives count 1.
		assertTrue(mine(p).matches("Chopper\u00a77 x \u00a7[abe]1"));
	}

	@Test
	public void leavesToolAlone() throws Exception {
		start(false);
		assertNull(pm.getPlugin("EZBlocksColourAddon"));
		start(true);
		assertNull(mine(new Player(new ItemStack(Material.AIR))));
		worldguard.region.add(block);
		assertNull(mine(new Player(new ItemStack(Material.DIAMOND_PICKAXE))));
		// The folder outlives the server, so the next start finds this config with no colours.
		Files.write(dir.getRoot().toPath().resolve("EZBlocksColourAddon/config.yml"), "RandomColor: {a: {colors: []}}".getBytes());
		start(true);
		assertNull(mine(new Player(new ItemStack(Material.DIAMOND_PICKAXE))));
	}
}
