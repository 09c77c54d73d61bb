/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.command;

/** A player or the console. */
public interface CommandSender {

    boolean hasPermission(String permission);

    void sendMessage(String message);
}
