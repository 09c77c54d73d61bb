/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends Entity {

    public ArmorStand(Location location) {
        super("ARMOR_STAND", location);
    }
}
