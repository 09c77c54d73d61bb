/*
 * Plugin entry point that keeps the shared state for every world event in static fields and wires
 * up the command and listeners when the plugin is enabled. Each event is an int flag that
 * listeners read and that the menu handler sets to 1 for on and 0 for off. The player lists are
 * shared with the listeners, and the menu clears them when it turns the matching event off.
 */
package de.Fenmevex.WorldEvent;

import de.Fenmevex.WorldEvent.Commands.Worldevents;
import de.Fenmevex.WorldEvent.Events.EntitySpawn;
import de.Fenmevex.WorldEvent.Events.EventMenuClick;
import de.Fenmevex.WorldEvent.Events.ItemSpawn;
import de.Fenmevex.WorldEvent.Events.MilkConsume;
import de.Fenmevex.WorldEvent.Events.NetherWorld;
import de.Fenmevex.WorldEvent.Events.PlayerJoin;
import de.Fenmevex.WorldEvent.Events.PoisonMine;
import de.Fenmevex.WorldEvent.Events.Water;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;
	public static ArrayList<Block> fireloc = new ArrayList<>();
	public static ArrayList<Player> waterplayers = new ArrayList<Player>();
	public static ArrayList<Player> mineplayers = new ArrayList<Player>();
	public static ArrayList<Player> netherplayers = new ArrayList<Player>();
	public static int glow;
	public static int water;
	public static int gravity;
	public static int mine;
	public static int nether;
	public static int milk;
	public static int storm;

	public void onEnable() {
		plugin = this;
		// Each enable resets every flag to 0, so all events start switched off after a restart or
		// reload.
		glow = 0;
		water = 0;
		gravity = 0;
		mine = 0;
		nether = 0;
		milk = 0;
		storm = 0;
		// getCommand returns null when "worldevents" is not declared in plugin.yml, so this line
		// depends on that entry.
		getCommand("worldevents").setExecutor(new Worldevents());
		Bukkit.getPluginManager().registerEvents(new Water(), this);
		Bukkit.getPluginManager().registerEvents(new EventMenuClick(), this);
		Bukkit.getPluginManager().registerEvents(new PoisonMine(), this);
		Bukkit.getPluginManager().registerEvents(new NetherWorld(), this);
		Bukkit.getPluginManager().registerEvents(new ItemSpawn(), this);
		Bukkit.getPluginManager().registerEvents(new EntitySpawn(), this);
		Bukkit.getPluginManager().registerEvents(new MilkConsume(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);
	}

	public void onDisable() {
	}

}
