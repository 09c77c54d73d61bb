/*
 * While the nether flag is on, each player seen moving in a nether world is added to
 * Main.netherplayers and gets a damage loop. The loop takes 2 health at once and again every 200
 * ticks for as long as the player stays in that list. Moving in any other world removes the
 * player, and the loop notices this on its next run and ends.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Main;

import java.util.ArrayList;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class NetherWorld implements Listener {

    // Players whose damage loop is still scheduled, so coming back starts no second loop.
    private static ArrayList<Player> netherloops = new ArrayList<Player>();

    @EventHandler
    public static void netherWorld(PlayerMoveEvent e) {
        if(Main.nether == 0){
            return;
        }
        if(e.getPlayer().getWorld().getEnvironment().equals(World.Environment.NETHER)){
            if(!Main.netherplayers.contains(e.getPlayer())){
                Main.netherplayers.add(e.getPlayer());
                // A player who leaves and comes back within one interval is still in netherloops,
                // so the loop that is already running simply continues.
                if(!netherloops.contains(e.getPlayer())){
                    netherloops.add(e.getPlayer());
                    netherDMG(e.getPlayer());
                }
            }
        }else{
            if(Main.netherplayers.contains(e.getPlayer())){
                Main.netherplayers.remove(e.getPlayer());
            }
        }
    }

    public static void netherDMG(Player p){
        if(!Main.netherplayers.contains(p)){
            netherloops.remove(p);
            return;
        }
        double newhealth = p.getHealth() - 2;

        p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT,1,1);
        // Health is never set negative: below 2 health the hit leaves 0.
        if(newhealth >= 0){
            p.setHealth(newhealth);
        }else{
            p.setHealth(0);
        }

        // 200 ticks is 10 seconds at the normal 20 ticks per second, so each player in the nether
        // loses one heart every 10 seconds.
        new BukkitRunnable(){
            public void run(){
                netherDMG(p);
            }
        }.runTaskLater(Main.plugin,200);
    }
}
