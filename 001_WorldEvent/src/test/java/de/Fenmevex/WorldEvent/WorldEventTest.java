/*
 * Tests the WorldEvent plug-in end to end. Each test starts a new StandInServer, loads the plug-in
 * and drives it with typed lines such as join, op, cmd, click, move, block, spawn, tick and drink.
 * It then checks menu items, potion effects, health, gravity and printed output. Most tests open
 * the menu through openMenu and switch an event by clicking its slot, so slot k matches NAMES[k]
 * and LORES[k]. The run helper returns only what the server printed for the lines it was given, so
 * sound, click and drink answers can be compared as text.
 */
package de.Fenmevex.WorldEvent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * The jobs of the full plug-in, run on the stand-in server, which loads it from its plugin.yml.
 */
class WorldEventTest {

	/**
	 * Button names and lores by menu slot: index k is the event that a click on slot k switches,
	 * and assertButton builds the expected texts from them.
	 */
	private static final String[] NAMES = { "§ePoison Water", "§eGlowing", "§ePoison Mine", "§eNether Overheat",
			"§eNo Gravity", "§ePoison Milk" };
	private static final String[] LORES = { "§eGiftiges Wasser", "§eSpieler Leuchten", "§eVergifteter Untergrund",
			"§eNether überhitzt", "§eSchwerelosichkeit", "§eMilch ist Gift" };

	/**
	 * Collects everything the server prints through the PrintStream handed to it in start; run
	 * resets and reads it.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInServer server;

	/**
	 * Runs before every test, so each test gets a new server with the plug-in freshly loaded; the
	 * first test shows that loading switches every event off again.
	 */
	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(new PrintStream(output, true, StandardCharsets.UTF_8));
		server.load(getClass().getClassLoader());
	}

	/** Runs the typed lines and returns what the server printed meanwhile. */
	private String run(String... lines) {
		// Clears earlier output so the returned text holds only what these lines printed.
		output.reset();
		for (String line : lines) {
			server.run(line);
		}
		// strip drops the line break after the last printed line; several printed lines stay
		// separated by line breaks.
		return output.toString(StandardCharsets.UTF_8).strip();
	}

	/** Alex joins as an op and opens the menu. */
	private Player openMenu() {
		// The op step is needed: Player.hasPermission returns the op flag, and without it
		// worldevents only answers with a refusal.
		run("join Alex", "op Alex", "cmd Alex worldevents");
		return server.player("Alex");
	}

	private static void assertButton(Player player, int slot, boolean enabled) {
		ItemStack item = player.getOpenInventory().getTopInventory().getItem(slot);
		assertEquals(Material.LEGACY_STAINED_CLAY, item.getType());
		// An enabled button has durability 13, a disabled one 14.
		assertEquals(enabled ? 13 : 14, item.getDurability());
		// For slot 0 switched on, the expected name is "§ePoison Water: §cEnabled" and the lore is
		// the single line "§eGiftiges Wasser: §cAktiviert".
		assertEquals(NAMES[slot] + ": §c" + (enabled ? "Enabled" : "Disabled"), item.getItemMeta().getDisplayName());
		assertEquals(List.of(LORES[slot] + ": §c" + (enabled ? "Aktiviert" : "Deaktiviert")),
				item.getItemMeta().getLore());
	}

	/**
	 * Event effects are expected at amplifier 0 and for the given number of ticks: 800000 for
	 * most, 200 for the milk poison.
	 */
	private static void assertEffect(Player player, PotionEffectType type, int ticks) {
		PotionEffect effect = player.getPotionEffect(type);
		assertNotNull(effect, type + " missing");
		assertEquals(ticks, effect.getDuration());
		assertEquals(0, effect.getAmplifier());
	}

	@Test
	void startSwitchesEveryEventOffAndRegistersTheCommandAndAllListeners() throws Exception {
		// Setting every static switch to 1 and loading again shows that start resets them: all six
		// buttons then read Disabled.
		Main.glow = Main.water = Main.gravity = Main.mine = Main.nether = Main.milk = 1;
		start();
		Player alex = openMenu();
		for (int slot = 0; slot < 6; slot++) {
			assertButton(alex, slot, false);
		}
		// Switches on every event but Glowing in slot 1, then puts Alex into water at y 63.
		run("click Alex 0", "click Alex 2", "click Alex 3", "click Alex 4", "click Alex 5",
				"block world 0 63 0 WATER", "move Alex world 0 63 0");
		assertEffect(alex, PotionEffectType.POISON, 800000);
		run("move Alex world 0 10 0");
		// At y 10 Alex is out of the water but below y 60, so Poison Mine keeps the poison.
		assertEffect(alex, PotionEffectType.POISON, 800000);
		run("move Alex world_nether 0 64 0");
		// Entering the nether costs 2 of the 20 health at once.
		assertEquals(18, alex.getHealth());
		run("spawn world ZOMBIE", "spawn world DROPPED_ITEM", "join Bea");
		for (Entity entity : server.world("world").getEntities()) {
			// The zombie and the dropped item, spawned while No Gravity is on, float; only the
			// players keep gravity.
			assertEquals(entity instanceof Player, entity.hasGravity(), entity.getType());
		}
		// Bea joins after No Gravity was switched on and still gets Slow Falling.
		assertEffect(server.player("Bea"), PotionEffectType.SLOW_FALLING, 800000);
		assertEquals("Alex holds BUCKET", run("drink Alex MILK_BUCKET"));
	}

	@Test
	void worldeventsOpensTheSixButtonMenu() {
		Player alex = openMenu();
		Inventory menu = alex.getOpenInventory().getTopInventory();
		assertEquals("§8Events", menu.getTitle());
		// 27 slots: the six buttons fill slots 0 to 5 and every later slot stays empty.
		assertEquals(27, menu.getSize());
		for (int slot = 0; slot < 6; slot++) {
			assertButton(alex, slot, false);
		}
		for (int slot = 6; slot < 27; slot++) {
			assertNull(menu.getItem(slot));
		}
	}

	@Test
	void worldeventsRefusesPlayersWithoutThePermissionAndAnswersTheConsoleNothing() {
		run("join Alex", "cmd Alex worldevents");
		Player alex = server.player("Alex");
		// Without op, Alex gets exactly one refusal message and his view still shows his own
		// inventory, titled Inventory, so no menu opened.
		assertEquals(List.of("§cYou can't do this!"), alex.getMessages());
		assertEquals("Inventory", alex.getOpenInventory().getTitle());
		// The console gets no answer: not even a message line is printed.
		assertEquals("", run("cmd console worldevents"));
	}

	@Test
	void menuCancelsEveryClickAndAnEmptySlotChangesNothing() {
		run("join Alex", "op Alex");
		// Before the menu is open the click is not cancelled, so the listener cancels only clicks
		// in the menu.
		assertEquals("click not cancelled", run("click Alex 0"));
		run("cmd Alex worldevents");
		Player alex = server.player("Alex");
		Inventory menu = alex.getOpenInventory().getTopInventory();
		// Slot 10 is empty: the click is cancelled, and the same menu stays open rather than a new
		// one.
		assertEquals("click cancelled", run("click Alex 10"));
		assertSame(menu, alex.getOpenInventory().getTopInventory());
		// A click on a button is cancelled too, and the button stays in its slot.
		assertEquals("click cancelled", run("click Alex 0"));
		assertNotNull(menu.getItem(0));
	}

	@Test
	void poisonWaterPoisonsPlayersInWaterUntilTheyLeaveOrItIsSwitchedOff() {
		Player alex = openMenu();
		run("click Alex 0", "block world 0 63 0 WATER", "move Alex world 0 63 0");
		assertButton(alex, 0, true);
		assertEffect(alex, PotionEffectType.POISON, 800000);
		// At y 64 Alex is out of the water, and the poison goes.
		run("move Alex world 0 64 0");
		assertNull(alex.getPotionEffect(PotionEffectType.POISON));
		run("move Alex world 0 63 0", "click Alex 0");
		assertButton(alex, 0, false);
		// Switching off takes the poison from a player who is still in water.
		assertNull(alex.getPotionEffect(PotionEffectType.POISON));
		// The list was cleared, so switching on again poisons the player who is still in water.
		run("click Alex 0", "move Alex world 0 63 0");
		assertEffect(alex, PotionEffectType.POISON, 800000);
	}

	@Test
	void glowingIsGivenToEveryOnlinePlayerAndTakenBack() {
		Player alex = openMenu();
		run("join Bea", "click Alex 1");
		Player bea = server.player("Bea");
		assertButton(alex, 1, true);
		assertEffect(alex, PotionEffectType.GLOWING, 800000);
		assertEffect(bea, PotionEffectType.GLOWING, 800000);
		run("click Alex 1");
		assertButton(alex, 1, false);
		assertNull(alex.getPotionEffect(PotionEffectType.GLOWING));
		assertNull(bea.getPotionEffect(PotionEffectType.GLOWING));
	}

	@Test
	void poisonMinePoisonsBelowY60InTheOverworldAndPoisonsAgainAfterOffAndOn() {
		Player alex = openMenu();
		// y 59 is below 60, so Alex is poisoned; at y 60 the poison goes, so the limit is strict.
		run("click Alex 2", "move Alex world 0 59 0");
		assertButton(alex, 2, true);
		assertEffect(alex, PotionEffectType.POISON, 800000);
		run("move Alex world 0 60 0");
		assertNull(alex.getPotionEffect(PotionEffectType.POISON));
		// Below y 60 in the end poisons nobody, and moving there removes the poison: the event
		// works in the overworld only.
		run("move Alex world 0 59 0", "move Alex world_the_end 0 10 0");
		assertNull(alex.getPotionEffect(PotionEffectType.POISON));
		run("move Alex world 0 59 0", "click Alex 2");
		assertButton(alex, 2, false);
		// Switching off removes the poison, though Alex is still below y 60.
		assertNull(alex.getPotionEffect(PotionEffectType.POISON));
		// mineplayers was cleared, so the player who is still below y 60 is poisoned again.
		run("click Alex 2", "move Alex world 0 58 0");
		assertEffect(alex, PotionEffectType.POISON, 800000);
	}

	@Test
	void netherOverheatHurtsEvery200TicksUntilThePlayerLeavesOrItIsSwitchedOff() {
		Player alex = openMenu();
		run("click Alex 3");
		assertButton(alex, 3, true);
		// Entering the nether hits at once: the hurt sound prints at Alex's location and health
		// drops from 20 to 18.
		assertEquals("sound ENTITY_PLAYER_HURT at world_nether 0.0 64.0 0.0", run("move Alex world_nether 0 64 0"));
		assertEquals(18, alex.getHealth());
		// A move inside the nether starts no new hit; the next one comes 200 ticks after the
		// first, bringing health to 16.
		run("move Alex world_nether 1 64 0", "tick 199");
		assertEquals(18, alex.getHealth());
		run("tick 1");
		assertEquals(16, alex.getHealth());
		// In the overworld 400 ticks pass without a hit.
		run("move Alex world 0 64 0", "tick 400");
		assertEquals(16, alex.getHealth());
		// Coming back hits at once, 16 to 14; after switching off, 400 ticks bring no further hit.
		run("move Alex world_nether 0 64 0", "click Alex 3", "tick 400");
		assertButton(alex, 3, false);
		assertEquals(14, alex.getHealth());
		// Leaving and coming back before the next hit keeps the one loop: two hits in 400 ticks.
		run("click Alex 3", "move Alex world_nether 0 64 0", "move Alex world 0 64 0", "move Alex world_nether 0 64 0",
				"tick 400");
		// 14 minus 2 on entry is 12, the re-entry adds no hit, and 400 ticks bring two more hits:
		// 8.
		assertEquals(8, alex.getHealth());
	}

	@Test
	void netherOverheatTakesTwoHealthAndNeverSetsItBelowZero() {
		Player alex = openMenu();
		alex.setHealth(5);
		// From 5, entry leaves 3 and 200 ticks leave 1.
		run("click Alex 3", "move Alex world_nether 0 64 0", "tick 200");
		assertEquals(1, alex.getHealth());
		run("tick 200");
		// The next hit would reach -1, but health stops at 0.
		assertEquals(0, alex.getHealth());
	}

	@Test
	void noGravityFloatsEveryEntityButPlayersAndArmorStandsAndGivesGravityBack() {
		Player alex = openMenu();
		// Entities spawn both before and after No Gravity is switched on, in two worlds, so the
		// check covers both cases.
		run("spawn world ZOMBIE", "spawn world_the_end ZOMBIE", "spawn world ARMOR_STAND", "click Alex 4",
				"spawn world COW", "spawn world DROPPED_ITEM", "spawn world ARMOR_STAND");
		assertButton(alex, 4, true);
		assertEffect(alex, PotionEffectType.SLOW_FALLING, 800000);
		for (World world : server.getWorlds()) {
			for (Entity entity : world.getEntities()) {
				// Every entity in every world but players and armor stands floats, whether it
				// spawned before or after the switch.
				assertEquals(entity instanceof Player || entity instanceof ArmorStand, entity.hasGravity(),
						entity.getType());
			}
		}
		run("click Alex 4");
		assertButton(alex, 4, false);
		assertNull(alex.getPotionEffect(PotionEffectType.SLOW_FALLING));
		// Switching off gives gravity back to every entity, the floating ones included.
		for (World world : server.getWorlds()) {
			for (Entity entity : world.getEntities()) {
				assertTrue(entity.hasGravity(), entity.getType());
			}
		}
	}

	@Test
	void milkIsEmptiedAndPoisonsWhenOnAndOtherwiseLeavesOnlyTheEffectsOfEventsThatAreOn() {
		Player alex = openMenu();
		run("click Alex 1", "click Alex 4", "click Alex 5");
		assertButton(alex, 5, true);
		// With Poison Milk on, drinking leaves an empty bucket, gives 200 ticks of poison and
		// keeps Glowing.
		assertEquals("Alex holds BUCKET", run("drink Alex MILK_BUCKET"));
		assertEffect(alex, PotionEffectType.POISON, 200);
		assertEffect(alex, PotionEffectType.GLOWING, 800000);
		// With Poison Milk off, drinking gives no poison, and Alex keeps Glowing and Slow Falling,
		// the effects of the two events still on.
		run("click Alex 5", "drink Alex MILK_BUCKET");
		assertButton(alex, 5, false);
		assertNull(alex.getPotionEffect(PotionEffectType.POISON));
		assertEffect(alex, PotionEffectType.GLOWING, 800000);
		assertEffect(alex, PotionEffectType.SLOW_FALLING, 800000);
	}

	@Test
	void joiningPlayersGetGlowingAndSlowFallingWhereThoseEventsAreOn() {
		openMenu();
		// Bea joins after Glowing and No Gravity are switched on and gets both effects.
		run("click Alex 1", "click Alex 4", "join Bea");
		Player bea = server.player("Bea");
		assertEffect(bea, PotionEffectType.GLOWING, 800000);
		assertEffect(bea, PotionEffectType.SLOW_FALLING, 800000);
	}
}
