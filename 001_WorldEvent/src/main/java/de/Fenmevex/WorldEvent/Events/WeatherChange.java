/*
 * Listens for weather changes, but the handler body is empty, so nothing changes.
 */
package de.Fenmevex.WorldEvent.Events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherChange implements Listener {

	@EventHandler
	public static void weatherChange(WeatherChangeEvent e) {
		
	}
	
}
