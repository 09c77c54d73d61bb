/*
 * Turns off gravity for each newly spawned entity except players and armor stands while
 * Main.gravity is non-zero; when the flag is 0, spawns are left untouched.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Main;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class EntitySpawn implements Listener {

	@EventHandler
	public static void entitySpawn(EntitySpawnEvent e) {
		if (Main.gravity == 0) {
			return;
		} else {
			if (e.getEntity() instanceof Player || e.getEntity() instanceof ArmorStand) {
				return;
			} else {
				e.getEntity().setGravity(false);
			}
		}
	}
	
}
