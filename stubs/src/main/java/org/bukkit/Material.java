/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit;

public enum Material {
    AIR, WATER, BUCKET, MILK_BUCKET, LEGACY_STAINED_CLAY
}
