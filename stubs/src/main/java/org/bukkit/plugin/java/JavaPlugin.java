/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/** A plug-in's main class; the server creates it and calls onEnable. */
public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** The command that the plug-in's plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String name) {
        return getServer().getPluginCommand(name);
    }
}
