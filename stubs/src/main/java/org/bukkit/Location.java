/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    /** The block that this location lies in. */
    public Block getBlock() {
        return world.getBlockAt((int) Math.floor(x), getBlockY(), (int) Math.floor(z));
    }

    @Override
    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
