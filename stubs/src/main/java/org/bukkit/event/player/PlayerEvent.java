/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** An event about one player. */
public class PlayerEvent {
    private final Player player;

    public PlayerEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
