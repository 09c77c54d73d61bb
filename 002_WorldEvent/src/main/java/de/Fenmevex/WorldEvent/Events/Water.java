/*
 * While the water flag is on, a player whose location block is water gets a long poison effect and
 * is recorded in Main.waterplayers. Leaving the water removes both.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Water implements Listener {
    @EventHandler
    public static void waterPoison(PlayerMoveEvent e){
        if(Main.water == 0){
            return;
        }
        Player p = e.getPlayer();
        if(p.getLocation().getBlock() != null && p.getLocation().getBlock().getType() == Material.WATER){
            // The list check applies the effect once per stay in the water instead of on every
            // move event.
            if(!Main.waterplayers.contains(p)){
                p.removePotionEffect(PotionEffectType.POISON);
                p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,800000,0));
                Main.waterplayers.add(p);
            }
        }else{
            if(Main.waterplayers.contains(p)){
                p.removePotionEffect(PotionEffectType.POISON);
                Main.waterplayers.remove(p);
            }
        }
    }
}
