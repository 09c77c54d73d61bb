/*
 * Takes over milk drinking: the consume event is cancelled and the bucket is swapped by hand, then
 * the effects depend on Main.milk.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MilkConsume implements Listener {

	@EventHandler
	public static void milkDrink(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
		if (e.getItem().getType() == Material.MILK_BUCKET) {
			// Cancelling also stops the normal effect clearing and the empty-bucket return, so
			// both are done by hand below.
			e.setCancelled(true);
			// getItem() is a copy, so the bucket is set in the hand that holds it.
			p.getInventory().setItem(e.getHand(), new ItemStack(Material.BUCKET));
			// With poison milk off, all effects are cleared as normal milk would, but the
			// event-wide Slow Falling and Glowing effects are added back so drinking cannot remove
			// them.
			if (Main.milk == 0) {
				for (PotionEffect effect : p.getActivePotionEffects()) {
					p.removePotionEffect(effect.getType());
				}
				if (Main.gravity == 1) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 800000, 0));
				}
				if (Main.glow == 1) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 800000, 0));
				}			
				return;
			}
			p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 0));
		}
	}
	
}
