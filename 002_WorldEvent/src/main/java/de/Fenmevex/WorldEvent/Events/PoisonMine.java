/*
 * While the mine flag is on, a player moving below block Y 60 in a NORMAL-environment world gets a
 * long poison effect and is recorded in Main.mineplayers. Moving at Y 60 or higher, or below 60 in
 * another environment, removes both the poison and the record.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Main;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PoisonMine implements Listener {

    @EventHandler
    public static void minePoison(PlayerMoveEvent e) {
        if(Main.mine == 0){
            return;
        }
        Player p = e.getPlayer();
        if(p.getLocation().getBlockY() < 60){
            if(p.getLocation().getWorld().getEnvironment().equals(World.Environment.NORMAL)){
                if(!Main.mineplayers.contains(p)){
                    // Removing first lets the 800000-tick effect, about 11 hours at 20 ticks per
                    // second, replace any shorter poison the player already has.
                    p.removePotionEffect(PotionEffectType.POISON);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,800000,0));
                    Main.mineplayers.add(p);
                }
            }else {
                if (Main.mineplayers.contains(p)) {
                    p.removePotionEffect(PotionEffectType.POISON);
                    Main.mineplayers.remove(p);
                }
            }
        }else{
            if(Main.mineplayers.contains(p)){
                p.removePotionEffect(PotionEffectType.POISON);
                Main.mineplayers.remove(p);
            }
        }
    }
}
