/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * What the plug-in reaches of the server: players, worlds, declared commands, listeners and the
 * tick scheduler. The host's own part (loading, the typed lines) is standin.StandInServer.
 */
public class Server {
    protected final List<Player> players = new ArrayList<>();
    protected final List<World> worlds = new ArrayList<>();
    protected final Map<String, PluginCommand> commands = new HashMap<>();
    protected final PluginManager pluginManager = new PluginManager();
    /** Tasks waiting to run, by the tick they are due at. */
    protected final Map<Long, List<Runnable>> tasks = new HashMap<>();
    protected long currentTick;
    private final PrintStream out;

    public Server(PrintStream out) {
        this.out = out;
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The command that plugin.yml declares under this name, or null. */
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Runs the task once, delay ticks from now (at the next tick at the soonest). */
    public void runTaskLater(Runnable task, long delay) {
        tasks.computeIfAbsent(currentTick + Math.max(delay, 1), tick -> new ArrayList<>()).add(task);
    }

    /** Prints what happens on the server: messages, sounds and the answers to typed lines. */
    public void print(String line) {
        out.println(line);
    }
}
