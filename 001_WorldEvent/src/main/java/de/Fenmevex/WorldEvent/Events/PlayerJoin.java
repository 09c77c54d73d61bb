/*
 * Brings each joining player's Glowing and Slow Falling effects in line with the current glow and
 * gravity flags, adding them while an event is on and removing leftovers while it is off.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerJoin implements Listener {

	@EventHandler
	public static void playerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (Main.glow == 1) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 800000, 0));
		} else {
			p.removePotionEffect(PotionEffectType.GLOWING);
		}
		if (Main.gravity == 1) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 800000, 0));
		} else {
			p.removePotionEffect(PotionEffectType.SLOW_FALLING);
		}
	}
	
}
