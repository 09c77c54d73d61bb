/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    /** The entity type's name, such as ZOMBIE or PLAYER. */
    private final String type;
    private Location location;
    private boolean gravity = true;

    public Entity(String type, Location location) {
        this.type = type;
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public boolean hasGravity() {
        return gravity;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }
}
