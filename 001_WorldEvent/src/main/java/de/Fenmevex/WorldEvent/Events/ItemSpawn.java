/*
 * Turns off gravity for every spawned item entity while Main.gravity is non-zero, with no
 * exclusions.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;

public class ItemSpawn implements Listener {

	@EventHandler
	public static void itemDrop(ItemSpawnEvent e) {
		if (Main.gravity == 0) {
			return;
		} else {
			e.getEntity().setGravity(false);
		}
	}
	
}
