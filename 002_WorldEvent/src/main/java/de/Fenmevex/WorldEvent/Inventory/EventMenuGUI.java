/*
 * Builds the 27-slot menu titled "§8Events" from the four flags in Main and opens it for the given
 * player. Slots 0 to 3 each hold one clay icon, for water, glowing, mine and nether in that order.
 * A flag of 0 gives the Disabled text and data value 14, and any other value gives the Enabled
 * text and data value 13. EventMenuClick finds the menu by its title and the icons by their exact
 * display names, so these strings must stay in step with it.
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

    public static void openInv(Player p){

        // A null holder leaves the inventory unowned. A new inventory is made on every call, so
        // reopening always reflects the current flags.
        Inventory eventmenu = Bukkit.createInventory(null, 27,"§8Events");

        if(Main.water == 0) {
            List<String> lore = new ArrayList<>();
            // The short argument is the legacy data value passed through the old ItemStack
            // constructor, and it picks the icon's variant.
            ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 14);
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName("§ePoison Water: §cDisabled");
            // The lore repeats the state as a second label. Only the display name is compared when
            // the icon is clicked.
            lore.add("§eGiftiges Wasser: §cDeaktiviert");
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            eventmenu.setItem(0, item);
            // openInventory is called in every branch, four times per call. The final call, made
            // after slot 3 is filled, shows all four icons.
            p.openInventory(eventmenu);
        }else{
            List<String> lore = new ArrayList<>();
            ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 13);
            ItemMeta itemMeta = item.getItemMeta();
            // Enabled keeps the same color code as Disabled, and the click handler compares
            // against this exact string.
            itemMeta.setDisplayName("§ePoison Water: §cEnabled");
            lore.add("§eGiftiges Wasser: §cAktiviert");
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            eventmenu.setItem(0, item);
            p.openInventory(eventmenu);
        }
        if(Main.glow == 0) {
            List<String> lore = new ArrayList<>();
            ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 14);
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName("§eGlowing: §cDisabled");
            lore.add("§eSpieler Leuchten: §cDeaktiviert");
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            eventmenu.setItem(1, item);
            p.openInventory(eventmenu);
        }else{
            List<String> lore = new ArrayList<>();
            ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 13);
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName("§eGlowing: §cEnabled");
            lore.add("§eSpieler Leuchten: §cAktiviert");
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            eventmenu.setItem(1, item);
            p.openInventory(eventmenu);
        }
        if(Main.mine == 0) {
            List<String> lore = new ArrayList<>();
            ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 14);
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName("§ePoison Mine: §cDisabled");
            lore.add("§eVergifteter Untergrund: §cDeaktiviert");
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            // The slot index only sets the icon's position, because clicks are matched by name and
            // not by slot.
            eventmenu.setItem(2, item);
            p.openInventory(eventmenu);
        }else{
            List<String> lore = new ArrayList<>();
            ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 13);
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName("§ePoison Mine: §cEnabled");
            lore.add("§eVergifteter Untergrund: §cAktiviert");
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            eventmenu.setItem(2, item);
            p.openInventory(eventmenu);
        }
        if(Main.nether == 0) {
            List<String> lore = new ArrayList<>();
            ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 14);
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName("§eNether Overheat: §cDisabled");
            lore.add("§eNether überhitzt: §cDeaktiviert");
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            eventmenu.setItem(3, item);
            p.openInventory(eventmenu);
        }else{
            List<String> lore = new ArrayList<>();
            ItemStack item = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 13);
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName("§eNether Overheat: §cEnabled");
            lore.add("§eNether überhitzt: §cAktiviert");
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            eventmenu.setItem(3, item);
            p.openInventory(eventmenu);
        }
    }
}
