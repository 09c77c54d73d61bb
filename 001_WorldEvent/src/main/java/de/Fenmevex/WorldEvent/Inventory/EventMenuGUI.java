/*
 * Builds a 27-slot inventory menu with a color-coded "Events" title and fills slots 0 to 5 with
 * one stained clay item each, showing whether each of six switches held as static numeric fields
 * on Main is off or on. One static method does all the work: for each switch it picks the item
 * variant, the English display name and the German lore line from the switch's value, then places
 * the item in that switch's fixed slot. No state is kept here, and every call builds a fresh
 * inventory from the values Main holds at that moment.
 */
package de.Fenmevex.WorldEvent.Inventory;

import de.Fenmevex.WorldEvent.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EventMenuGUI {
	
	/**
	 * The player must be non-null because openInventory is called on it. The menu only reflects
	 * Main's fields at the time of the call, and this code does not update it if a switch changes
	 * while it is open.
	 */
	public static void openInv(Player player) {
		// A null holder means no block or entity owns the inventory. The 27 slots make three rows,
		// and only the first six are filled here, so slots 6 to 26 stay empty.
		Inventory eventmenu = Bukkit.createInventory(null, 27, "§8Events");
		
		// Only exactly 0 counts as disabled. Any other value, including a negative one, takes the
		// else branch and is shown as enabled; for example, water = 2 shows the enabled item.
		if (Main.water == 0) {
			List<String> lore = new ArrayList<String>();
			// The disabled item uses data value 14 and the enabled branches use 13, so the two
			// states differ in item variant as well as in text.
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)14);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§ePoison Water: §cDisabled");
			// The lore repeats the status in German, while the display name carries the English
			// label.
			lore.add("§eGiftiges Wasser: §cDeaktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			// Slot 0 is the top-left cell, and each switch has its own fixed slot, from water at 0
			// to milk at 5.
			eventmenu.setItem(0, item);
			
			player.openInventory(eventmenu);
		}
		else {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)13);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§ePoison Water: §cEnabled");
			lore.add("§eGiftiges Wasser: §cAktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(0, item);
			
			player.openInventory(eventmenu);
		}
		
		// The glow switch fills slot 1 using the same zero-means-disabled rule and the same data
		// values as the water block.
		if (Main.glow == 0) {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)14);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§eGlowing: §cDisabled");
			lore.add("§eSpieler Leuchten: §cDeaktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(1, item);
			
			player.openInventory(eventmenu);
		}
		else {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)13);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§eGlowing: §cEnabled");
			lore.add("§eSpieler Leuchten: §cAktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(1, item);
			
			player.openInventory(eventmenu);
		}
		
		// The mine switch goes in slot 2.
		if (Main.mine == 0) {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)14);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§ePoison Mine: §cDisabled");
			lore.add("§eVergifteter Untergrund: §cDeaktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(2, item);
			
			player.openInventory(eventmenu);
		}
		else {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)13);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§ePoison Mine: §cEnabled");
			lore.add("§eVergifteter Untergrund: §cAktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(2, item);
			
			player.openInventory(eventmenu);
		}
		
		// The nether switch goes in slot 3.
		if (Main.nether == 0) {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)14);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§eNether Overheat: §cDisabled");
			lore.add("§eNether überhitzt: §cDeaktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(3, item);
			
			player.openInventory(eventmenu);
		}
		else {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)13);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§eNether Overheat: §cEnabled");
			lore.add("§eNether überhitzt: §cAktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(3, item);
			
			player.openInventory(eventmenu);
		}
		
		// The gravity switch goes in slot 4.
		if (Main.gravity == 0) {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)14);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§eNo Gravity: §cDisabled");
			lore.add("§eSchwerelosichkeit: §cDeaktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(4, item);
			
			player.openInventory(eventmenu);
		}
		else {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)13);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§eNo Gravity: §cEnabled");
			lore.add("§eSchwerelosichkeit: §cAktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(4, item);
			
			player.openInventory(eventmenu);
		}
		
		// The milk switch goes in slot 5, the last slot this method fills.
		if (Main.milk == 0) {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)14);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§ePoison Milk: §cDisabled");
			lore.add("§eMilch ist Gift: §cDeaktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(5, item);
			
			player.openInventory(eventmenu);
		}
		else {
			List<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short)13);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§ePoison Milk: §cEnabled");
			lore.add("§eMilch ist Gift: §cAktiviert");
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
			eventmenu.setItem(5, item);
			
			player.openInventory(eventmenu);
		}
	}

}
