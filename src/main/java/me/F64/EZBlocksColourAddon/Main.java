/*
 * Renames a player's mining tool on each block break so that its display name shows their EZBlocks
 * broken-block count in a randomly chosen colour. onEnable loads the config, keeps a WorldGuard
 * handle and disables the plug-in when EZBlocks is absent. Every BlockBreakEvent goes to count,
 * which checks the held item and the build rights and then rewrites the item's name. getName
 * supplies the base name for unnamed tools.
 */
package me.F64.EZBlocksColourAddon;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.text.NumberFormat;
import java.util.List;
import java.util.Random;

import me.clip.ezblocks.EZBlocks;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public WorldGuardPlugin worldguard;
	FileConfiguration config;
	/**
	 * Shared by all breaks; it picks the colour index into each configured list.
	 */
	private Random r = new Random();
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// saveDefaultConfig writes config.yml only when it is absent, and reloadConfig then reads
		// it from disk. count calls getConfig() itself rather than this cached field.
		saveDefaultConfig();
		reloadConfig();
		config = getConfig();
		 // plugin.yml lists WorldGuard under depend, so the server enables this plug-in only with
		 // WorldGuard there.
		 this.worldguard= (WorldGuardPlugin) getServer().getPluginManager().getPlugin( "WorldGuard" );
		// count calls EZBlocks.getEZBlocks(), so without EZBlocks the plug-in turns itself off
		// here.
		if (getServer().getPluginManager().getPlugin("EZBlocks") != null) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[EZBlocksColourAddon]" + ChatColor.WHITE + " Detected EZBlocks. Attempting to enable plugin!");
		} else {
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[EZBlocksColourAddon]" + ChatColor.RED + " EZBlocksColourAddon requires EZBlocks to run. Please install it.");
				getServer().getPluginManager().disablePlugin(this);
		}
	}
	
	@EventHandler
	public void onPlayerMine(BlockBreakEvent e){
		// Bukkit passes this handler cancelled events too, since ignoreCancelled defaults to
		// false.
		count(e.getPlayer(), e.getBlock());
	
	}
	
	public String color(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
		
	}
	
	public String getName(ItemStack i){
		
		// An empty string marks that no case matched, so the method returns the raw enum name
		// instead. For example, DIAMOND_SPADE gives "&fDiamond Spade".
		String type = "";
		switch(i.getType().name()){
			case "WOOD_SPADE":
				type="&fWooden Spade";
				break;
			case "STONE_SPADE":
				type="&fStone Spade";
				break;
			case "DIAMOND_SPADE":
				type="&fDiamond Spade";
				break;
			case "GOLD_SPADE":
				type="&fGolden Spade";
				break;
			case "IRON_SPADE":
				type="&fIron Spade";
				break;
			case "IRON_PICKAXE":
				type="Iron Pickaxe";
				break;
			case "STONE_PICKAXE":
				type="Stone Pickaxe";
				break;
			case "DIAMOND_PICKAXE":
				type="&fDiamond Pickaxe";
				break;
			case "WOOD_PICKAXE":
				type="Wooden Pickaxe";
				break;
			case "GOLD_PICKAXE":
				type="Golden Pickaxe";
				break;
			case "IRON_AXE":
				type="&fIron Axe";
				break;
			case "WOOD_AXE":
				type="&fWooden Axe";
				break;
			case "GOLD_AXE":
				type="&fGolden Axe";
				break;
			case "STONE_AXE":
				type="&fStone Axe";
				break;
			case "DIAMOND_AXE":
				type="&fDiamond Axe";
				break;
			default:
				type="";
				break;
		
		
		}
		if(type.equals("")){
			return i.getType().name();
		} else {
			return type;
		}
	}
	
	/**
	 * Holds the fifteen legacy wooden, stone, iron, gold and diamond pickaxes, axes and spades,
	 * and getName has a case for each of them.
	 */
	public boolean isTool(Material m){
		if(m == Material.DIAMOND_PICKAXE || m == Material.IRON_PICKAXE || m == Material.GOLD_PICKAXE || m == Material.STONE_PICKAXE || m == Material.WOOD_PICKAXE || m == Material.DIAMOND_AXE || m == Material.IRON_AXE || m == Material.GOLD_AXE ||  m == Material.STONE_AXE || m == Material.WOOD_AXE || m == Material.DIAMOND_SPADE || m == Material.IRON_SPADE || m == Material.GOLD_SPADE || m == Material.STONE_SPADE || m == Material.WOOD_SPADE ){
			return true;
		} else {
		return false;
		}
	}
	public void count(Player p, Block b){
		// Any exception ends the update quietly. For example, an empty colors list makes
		// nextInt(0) throw, and then setItemMeta is never reached.
		try {
			if(isTool(p.getItemInHand().getType())){
			
			
			// Tools are renamed only where WorldGuard lets the player build on the broken block.
			if(worldguard.canBuild(p, b)){



			
			//get meta

			//get tool
			
			
					ItemMeta m = p.getItemInHand().getItemMeta();
					// A named item keeps the part of its name before " x ", minus a trailing §7.
					// So "§fDiamond Pickaxe§7 x §a1,234" becomes "§fDiamond Pickaxe", and the
					// rename does not stack suffixes.
					ItemStack i = p.getItemInHand();

					//check if item has display name
					if(m.hasDisplayName()){
						//if it has display name

						String s = StringUtils.removeEnd(StringUtils.substringBefore(m.getDisplayName()," x "), color("&7"));
						
						
						
						// Each RandomColor key sets the whole name again, so only the colour
						// picked for the last key stays. The count is formatted in the default
						// locale, giving 1234 as "1,234" in English.
						for(String k : getConfig().getConfigurationSection("RandomColor").getKeys(false)){
							
							//get list of colors
							List<String> colorList = getConfig().getStringList("RandomColor." + k + ".colors");
							
							//set random color
							int index = r.nextInt(colorList.size());
							String selectedcolor = colorList.get(index);

												//set new meta for item

												m.setDisplayName(color(s + "&7" + " x " + getConfig().getString("DisplayName").replace("%blocks%", selectedcolor + NumberFormat.getInstance().format(EZBlocks.getEZBlocks().getBlocksBroken(p)))));
												
							
							
							
						}
						// The meta is changed on its own object, so it must be set back on the
						// item for the new name to show.
						i.setItemMeta(m);
					
					} else if(p.getItemInHand().getItemMeta() != null){
						
						// An unnamed tool takes its readable type name from getName as its base.
						String s = StringUtils.substringBefore(getName(i)," x ");
						
						
						for(String k : getConfig().getConfigurationSection("RandomColor").getKeys(false)){
							//get list of colors
							List<String> colorList = getConfig().getStringList("RandomColor." + k + ".colors");
							
							//set random color
							int index = r.nextInt(colorList.size());
							String selectedcolor = colorList.get(index);

												//set new meta for item

												m.setDisplayName(color(s + "&7" + " x " + getConfig().getString("DisplayName").replace("%blocks%", selectedcolor + NumberFormat.getInstance().format(EZBlocks.getEZBlocks().getBlocksBroken(p)))));
												
							
						}		
						i.setItemMeta(m);
					}
			
					
				
			} else {
				return;
			}
			
			}
		} catch(Exception e){
			return;
		}
	}

}
