/*
 * Plugin entry point that holds the state shared by all listeners and the menu: four integer
 * flags, where 0 means off and any other value means on, plus lists of the players each event
 * currently affects. onEnable stores the instance, resets the flags, binds the worldevents command
 * and registers the four listeners.
 */
package de.Fenmevex.WorldEvent;

import de.Fenmevex.WorldEvent.Commands.Worldevents;
import de.Fenmevex.WorldEvent.Events.EventMenuClick;
import de.Fenmevex.WorldEvent.Events.NetherWorld;
import de.Fenmevex.WorldEvent.Events.PoisonMine;
import de.Fenmevex.WorldEvent.Events.Water;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	//Plugin instance
	public static Main plugin;

	public static ArrayList<Block> fireloc = new ArrayList<Block>();
	/**
	 * Each list records the players whose effect has been applied, so the listeners act only when
	 * a player enters or leaves the affected area.
	 */
	public static ArrayList<Player> waterplayers = new ArrayList<Player>();
	public static ArrayList<Player> mineplayers = new ArrayList<Player>();
	public static ArrayList<Player> netherplayers = new ArrayList<Player>();

	public static int glow ,water, mine, nether;
	
	 
    @Override
    public void onEnable() {
        //Plugin startup logic
    	Main.plugin = this;
    	Main.glow = 0;
        Main.water = 0;
        Main.mine = 0;
        Main.nether = 0;

    	
    	getCommand("worldevents").setExecutor(new Worldevents());
    	
    	Bukkit.getPluginManager().registerEvents(new Water(), this);
        Bukkit.getPluginManager().registerEvents(new EventMenuClick(), this);
        Bukkit.getPluginManager().registerEvents(new PoisonMine(), this);
        Bukkit.getPluginManager().registerEvents(new NetherWorld(), this);

    	
    }

    @Override
    public void onDisable() {
    }
}
