/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.potion;

public enum PotionEffectType {
    POISON, GLOWING, SLOW_FALLING
}
