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

/**
 * Builds the 27-slot event menu with one button per event: slot 0 water, 1 glow, 2 mine, 3 nether.
 */
public class EventMenuGUI {

    public static void openInv(Player p){

        // EventMenuClick finds this menu by this title, so changing it breaks the click handling.
        Inventory eventmenu = Bukkit.createInventory(null, 27,"§8Events");

        // Any nonzero flag shows as Enabled, matching the listeners' == 0 check.
        if(Main.water == 0) {
            List<String> lore = new ArrayList<>();
            // Data value 14 marks a switched-off event, 13 a switched-on one.
            ItemStack item0 = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 14);
            ItemMeta item0m = item0.getItemMeta();
            // EventMenuClick compares this display name exactly. The text states the current
            // state, so edit both places together.
            item0m.setDisplayName("§ePoison Water: §cDisabled");
            lore.add("§eGiftiges Wasser: §cDeaktiviert");
            item0m.setLore(lore);
            item0.setItemMeta(item0m);
            eventmenu.setItem(0, item0);
            // The same inventory is opened after each button. Later setItem calls still appear in
            // it, so the last open shows all four buttons.
            p.openInventory(eventmenu);
        }else{
            List<String> lore = new ArrayList<>();
            ItemStack item0 = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 13);
            ItemMeta item0m = item0.getItemMeta();
            item0m.setDisplayName("§ePoison Water: §cEnabled");
            lore.add("§eGiftiges Wasser: §cAktiviert");
            item0m.setLore(lore);
            item0.setItemMeta(item0m);
            eventmenu.setItem(0, item0);
            p.openInventory(eventmenu);
        }
        if(Main.glow == 0) {
            List<String> lore = new ArrayList<>();
            ItemStack item0 = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 14);
            ItemMeta item0m = item0.getItemMeta();
            item0m.setDisplayName("§eGlowing: §cDisabled");
            lore.add("§eSpieler Leuchten: §cDeaktiviert");
            item0m.setLore(lore);
            item0.setItemMeta(item0m);
            // The click handler ignores slot numbers and goes by display name only.
            eventmenu.setItem(1, item0);
            p.openInventory(eventmenu);
        }else{
            List<String> lore = new ArrayList<>();
            ItemStack item0 = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 13);
            ItemMeta item0m = item0.getItemMeta();
            item0m.setDisplayName("§eGlowing: §cEnabled");
            lore.add("§eSpieler Leuchten: §cAktiviert");
            item0m.setLore(lore);
            item0.setItemMeta(item0m);
            eventmenu.setItem(1, item0);
            p.openInventory(eventmenu);
        }
        if(Main.mine == 0) {
            List<String> lore = new ArrayList<>();
            ItemStack item0 = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 14);
            ItemMeta item0m = item0.getItemMeta();
            item0m.setDisplayName("§ePoison Mine: §cDisabled");
            lore.add("§eVergifteter Untergrund: §cDeaktiviert");
            item0m.setLore(lore);
            item0.setItemMeta(item0m);
            eventmenu.setItem(2, item0);
            p.openInventory(eventmenu);
        }else{
            List<String> lore = new ArrayList<>();
            ItemStack item0 = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 13);
            ItemMeta item0m = item0.getItemMeta();
            item0m.setDisplayName("§ePoison Mine: §cEnabled");
            lore.add("§eVergifteter Untergrund: §cAktiviert");
            item0m.setLore(lore);
            item0.setItemMeta(item0m);
            eventmenu.setItem(2, item0);
            p.openInventory(eventmenu);
        }
        if(Main.nether == 0) {
            List<String> lore = new ArrayList<>();
            ItemStack item0 = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 14);
            ItemMeta item0m = item0.getItemMeta();
            item0m.setDisplayName("§eNether Overheat: §cDisabled");
            lore.add("§eNether überhitzt: §cDeaktiviert");
            item0m.setLore(lore);
            item0.setItemMeta(item0m);
            eventmenu.setItem(3, item0);
            p.openInventory(eventmenu);
        }else{
            List<String> lore = new ArrayList<>();
            ItemStack item0 = new ItemStack(Material.LEGACY_STAINED_CLAY, 1, (short) 13);
            ItemMeta item0m = item0.getItemMeta();
            item0m.setDisplayName("§eNether Overheat: §cEnabled");
            lore.add("§eNether überhitzt: §cAktiviert");
            item0m.setLore(lore);
            item0.setItemMeta(item0m);
            eventmenu.setItem(3, item0);
            p.openInventory(eventmenu);
        }
    }
}
