/*
 * Handles clicks in the event menu. Every click made while a view titled with "§8Events" is open
 * is cancelled, and the clicked item's exact display name picks one of the four shared flags in
 * Main to flip. Turning an event on sets its flag to 1. Turning it off sets the flag to 0, clears
 * the matching player list and, for the poison events, removes poison from online players. After
 * each toggle the menu is rebuilt so the icons show the new state.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Inventory.EventMenuGUI;
import de.Fenmevex.WorldEvent.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EventMenuClick implements Listener {

    @EventHandler
    public static void menuClick(InventoryClickEvent e){

        Player p = (Player) e.getWhoClicked();
        ItemStack clicked = e.getCurrentItem();


        // The title is matched with contains, so any open view whose title includes this text is
        // handled as the menu.
        if(p.getOpenInventory().getTitle().contains("§8Events"))
        {
            // Cancelling stops players from taking or moving the menu icons.
            e.setCancelled(true);
            // Empty slots and items without a display name are ignored once the click has been
            // cancelled.
            if (clicked != null && clicked.hasItemMeta() && clicked.getItemMeta().hasDisplayName()) {

                if (clicked.getItemMeta().getDisplayName().contentEquals("§ePoison Water: §cDisabled")) {
                    Main.water = 1;
                    // Reopening rebuilds the menu from the flags, so the clicked icon switches
                    // from its Disabled text to its Enabled text.
                    EventMenuGUI.openInv(p);
                } else if (clicked.getItemMeta().getDisplayName().
                        contentEquals("§ePoison Water: §cEnabled")) {
                    Main.water = 0;
                    // Clearing the list lets the listener poison players again when the event is
                    // switched back on. Poison is removed from every online player whatever caused
                    // it, including the mine event, so the mine list is cleared too.
                    Main.waterplayers.clear();
                    Main.mineplayers.clear();
                    for(Player allp: Main.plugin.getServer().getOnlinePlayers()){
                        allp.removePotionEffect(PotionEffectType.POISON);
                    }
                    EventMenuGUI.openInv(p);

                }else if (clicked.getItemMeta().getDisplayName().
                        contentEquals("§eGlowing: §cDisabled")) {
                    Main.glow = 1;
                    for(Player allp: Main.plugin.getServer().getOnlinePlayers()){
                        // Glowing lasts 800000 ticks at the lowest level. It is given only to
                        // players who are online at this moment, so players who join later get
                        // nothing from this branch.
                        allp.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING,800000,0));
                    }
                    EventMenuGUI.openInv(p);
                }else if (clicked.getItemMeta().getDisplayName().
                        contentEquals("§eGlowing: §cEnabled")) {
                    Main.glow = 0;
                    for(Player allp: Main.plugin.getServer().getOnlinePlayers()){
                        allp.removePotionEffect(PotionEffectType.GLOWING);
                    }
                    EventMenuGUI.openInv(p);
                }else if (clicked.getItemMeta().getDisplayName().
                        contentEquals("§ePoison Mine: §cDisabled")) {
                    Main.mine = 1;
                    EventMenuGUI.openInv(p);
                } else if (clicked.getItemMeta().getDisplayName().
                        contentEquals("§ePoison Mine: §cEnabled")) {
                    Main.mine = 0;
                    Main.mineplayers.clear();
                    for (Player allp : Main.plugin.getServer().getOnlinePlayers()) {
                        allp.removePotionEffect(PotionEffectType.POISON);
                    }
                    EventMenuGUI.openInv(p);
                }else if (clicked.getItemMeta().getDisplayName().
                        contentEquals("§eNether Overheat: §cDisabled")) {
                    Main.nether = 1;
                    EventMenuGUI.openInv(p);
                } else if (clicked.getItemMeta().getDisplayName().
                        contentEquals("§eNether Overheat: §cEnabled")) {
                    // Clearing the list ends each running nether damage loop at its next run,
                    // because a loop stops once its player is missing from the list.
                    Main.nether = 0;
                    Main.netherplayers.clear();
                    EventMenuGUI.openInv(p);
                }
            }
        }
    }
}
