/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    /** Queues run() on the server's tick scheduler, delay ticks from now. */
    public void runTaskLater(JavaPlugin plugin, long delay) {
        plugin.getServer().runTaskLater(this, delay);
    }
}
