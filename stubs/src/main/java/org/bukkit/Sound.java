/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_HURT
}
