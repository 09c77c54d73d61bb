/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.event.weather;

/** Nothing here changes the weather, so this event is never fired. */
public class WeatherChangeEvent {
}
