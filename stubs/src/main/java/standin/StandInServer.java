/*
 * Stand-in for a Minecraft server, which no registry here serves: the host's part for one plug-in
 * jar and no more. There is no game behind it: effects do not wear off, nothing falls and no one
 * takes damage but from the plug-in.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads a plug-in as a server does and then takes typed lines, one verb each (see run), printing
 * what happens.
 */
public class StandInServer extends Server {

    /** The console holds every permission. */
    private final CommandSender console = new CommandSender() {
        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public void sendMessage(String message) {
            print("message to console: " + message);
        }
    };

    public StandInServer(PrintStream out) {
        super(out);
        worlds.add(new World("world", World.Environment.NORMAL));
        worlds.add(new World("world_nether", World.Environment.NETHER));
        worlds.add(new World("world_the_end", World.Environment.THE_END));
        Bukkit.setServer(this);
    }

    /** Usage: java -jar stubs-1.0-server.jar PLUGIN.jar, then typed lines until the input ends. */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer(out);
        server.load(new URLClassLoader(new URL[] {Paths.get(args[0]).toUri().toURL()},
                StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                out.println("error: " + e.getMessage());
            }
        }
    }

    /** Reads plugin.yml, declares its commands, creates the main class and calls onEnable. */
    public void load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<?, ?> declared = (Map<?, ?>) description.get("commands");
        if (declared != null) {
            for (Object name : declared.keySet()) {
                // Only the command names are taken from plugin.yml; aliases, usage and permission
                // under each entry are ignored, while a real server registers the aliases too.
                commands.put((String) name, new PluginCommand());
            }
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /**
     * Runs one typed line: join NAME, op NAME, cmd NAME|console LINE, click NAME SLOT,
     * move NAME WORLD X Y Z, block WORLD X Y Z MATERIAL, spawn WORLD TYPE, drink NAME MATERIAL,
     * tick N, show NAME or entities WORLD.
     */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "" -> { }
            case "join" -> join(words[1]);
            case "op" -> player(words[1]).setOp(true);
            case "cmd" -> command(words[1].equals("console") ? console : player(words[1]),
                    line.trim().split("\\s+", 3)[2]);
            case "click" -> click(player(words[1]), Integer.parseInt(words[2]));
            case "move" -> move(player(words[1]), new Location(world(words[2]),
                    Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5])));
            case "block" -> world(words[1]).getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]),
                    Integer.parseInt(words[4])).setType(Material.valueOf(words[5]));
            case "spawn" -> spawn(world(words[1]), words[2]);
            case "drink" -> drink(player(words[1]), Material.valueOf(words[2]));
            case "tick" -> tick(Long.parseLong(words[1]));
            case "show" -> show(player(words[1]));
            case "entities" -> world(words[1]).getEntities()
                    .forEach(entity -> print(entity.getType() + " gravity " + entity.hasGravity()));
            default -> throw new IllegalArgumentException("unknown verb " + words[0]);
        }
    }

    public Player player(String name) {
        for (Player player : players) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        throw new IllegalArgumentException("unknown player " + name);
    }

    public World world(String name) {
        for (World world : worlds) {
            if (world.getName().equals(name)) {
                return world;
            }
        }
        throw new IllegalArgumentException("unknown world " + name);
    }

    private void join(String name) {
        // Every player joins at 0, 64, 0 in "world", where a real server uses the player's saved
        // location or the world spawn.
        Player player = new Player(name, new Location(world("world"), 0, 64, 0));
        players.add(player);
        print(name + " joined");
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /** Runs the line through the executor that the plug-in set on the declared command. */
    private void command(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** A click that the plug-in does not cancel takes the item out of the slot. */
    private void click(Player player, int slot) {
        Inventory inventory = player.getOpenInventory().getTopInventory();
        InventoryClickEvent event = new InventoryClickEvent(player, inventory.getItem(slot));
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            // A real server's outcome depends on the kind of click, but here any uncancelled click
            // empties the slot and the item goes nowhere.
            inventory.setItem(slot, null);
        }
        print(event.isCancelled() ? "click cancelled" : "click not cancelled");
    }

    private void move(Player player, Location to) {
        player.teleport(to);
        pluginManager.callEvent(new PlayerMoveEvent(player));
    }

    private void spawn(World world, String type) {
        // Every spawned entity appears at 0, 64, 0 of the given world, whatever its type.
        Location at = new Location(world, 0, 64, 0);
        Entity entity = switch (type) {
            case "ARMOR_STAND" -> new ArmorStand(at);
            case "DROPPED_ITEM" -> new Item(at);
            default -> new Entity(type, at);
        };
        world.addEntity(entity);
        print("spawned " + type + " at " + at);
        pluginManager.callEvent(entity instanceof Item item ? new ItemSpawnEvent(item) : new EntitySpawnEvent(entity));
    }

    /**
     * The item is drunk from the main hand. Milk that is drunk for real clears every effect and
     * leaves a bucket.
     */
    private void drink(Player player, Material material) {
        player.getInventory().setItem(EquipmentSlot.HAND, new ItemStack(material));
        PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player,
                player.getInventory().getItem(EquipmentSlot.HAND), EquipmentSlot.HAND);
        pluginManager.callEvent(event);
        if (!event.isCancelled() && material == Material.MILK_BUCKET) {
            for (PotionEffect effect : player.getActivePotionEffects()) {
                player.removePotionEffect(effect.getType());
            }
            player.getInventory().setItem(EquipmentSlot.HAND, new ItemStack(Material.BUCKET));
        }
        print(player.getName() + " holds " + player.getInventory().getItem(EquipmentSlot.HAND).getType());
    }

    private void tick(long count) {
        for (long i = 0; i < count; i++) {
            currentTick++;
            List<Runnable> due = tasks.remove(currentTick);
            if (due != null) {
                due.forEach(Runnable::run);
            }
        }
    }

    private void show(Player player) {
        print(player.getName() + ": health " + player.getHealth() + ", at " + player.getLocation());
        for (PotionEffect effect : player.getActivePotionEffects()) {
            print("  effect " + effect.getType() + " " + effect.getDuration() + " ticks, amplifier "
                    + effect.getAmplifier());
        }
        Inventory inventory = player.getOpenInventory().getTopInventory();
        print("  open inventory " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                print("  slot " + slot + ": " + item.getType() + " data " + item.getDurability() + " "
                        + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
            }
        }
    }
}
