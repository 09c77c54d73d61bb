/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.entity;

import org.bukkit.Location;

/** An item lying on the ground. */
public class Item extends Entity {

    public Item(Location location) {
        super("DROPPED_ITEM", location);
    }
}
