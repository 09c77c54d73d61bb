/*
 * Checks the WorldEvent plug-in with four events on a newly loaded server for each test. The menu
 * holds Poison Water, Glowing, Poison Mine and Nether Overheat in slots 0 to 3, and each click
 * switches one on or off. Printed output goes to a stream no test reads, so run returns nothing,
 * and the tests check effects, health and menu items instead.
 */
package de.Fenmevex.WorldEvent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * The jobs of the four-event plug-in, run on the stand-in server, which loads it from its
 * plugin.yml. Its command and listeners are shared with 001 and tested there.
 */
class WorldEventTest {

    /**
     * Expected texts for slots 0 to 3, in menu order; from slot 4 on, this menu is empty.
     */
    private static final String[] NAMES = {"§ePoison Water", "§eGlowing", "§ePoison Mine", "§eNether Overheat"};
    private static final String[] LORES = {"§eGiftiges Wasser", "§eSpieler Leuchten", "§eVergifteter Untergrund",
            "§eNether überhitzt"};

    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // The output stream is never read, so tests cannot see what the server prints.
        server = new StandInServer(new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8));
        server.load(getClass().getClassLoader());
    }

    /**
     * Feeds each line to the server in order and returns nothing.
     */
    private void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    /** Alex joins as an op and opens the menu. */
    private Player openMenu() {
        run("join Alex", "op Alex", "cmd Alex worldevents");
        return server.player("Alex");
    }

    /**
     * An enabled button has durability 13, the name NAMES[slot] + ": §cEnabled" and one lore line
     * ending in Aktiviert; a disabled one uses 14, Disabled and Deaktiviert.
     */
    private static void assertButton(Player player, int slot, boolean enabled) {
        ItemStack item = player.getOpenInventory().getTopInventory().getItem(slot);
        assertEquals(Material.LEGACY_STAINED_CLAY, item.getType());
        assertEquals(enabled ? 13 : 14, item.getDurability());
        assertEquals(NAMES[slot] + ": §c" + (enabled ? "Enabled" : "Disabled"), item.getItemMeta().getDisplayName());
        assertEquals(List.of(LORES[slot] + ": §c" + (enabled ? "Aktiviert" : "Deaktiviert")),
                item.getItemMeta().getLore());
    }

    @Test
    void startSwitchesEveryEventOffAndRegistersTheCommandAndListeners() throws Exception {
        // Loading again after setting all four switches to 1 shows that start switches them off.
        Main.glow = Main.water = Main.mine = Main.nether = 1;
        start();
        Player alex = openMenu();
        for (int slot = 0; slot < 4; slot++) {
            assertButton(alex, slot, false);
        }
        // Water, Mine and Nether on: water poisons at y 63, Mine keeps the poison at y 10, and
        // entering the nether costs 2 health.
        run("click Alex 0", "click Alex 2", "click Alex 3", "block world 0 63 0 WATER", "move Alex world 0 63 0");
        assertNotNull(alex.getPotionEffect(PotionEffectType.POISON));
        run("move Alex world 0 10 0");
        assertNotNull(alex.getPotionEffect(PotionEffectType.POISON));
        run("move Alex world_nether 0 64 0");
        assertEquals(18, alex.getHealth());
    }

    @Test
    void worldeventsOpensTheFourButtonMenu() {
        Player alex = openMenu();
        Inventory menu = alex.getOpenInventory().getTopInventory();
        assertEquals("§8Events", menu.getTitle());
        assertEquals(27, menu.getSize());
        for (int slot = 0; slot < 4; slot++) {
            assertButton(alex, slot, false);
        }
        // Slots 4 to 26 stay empty.
        for (int slot = 4; slot < 27; slot++) {
            assertNull(menu.getItem(slot));
        }
    }

    @Test
    void menuClicksSwitchTheFourEventsOnAndOff() {
        Player alex = openMenu();
        // All four events on; Bea, online when Glowing is switched on, glows.
        run("join Bea", "click Alex 0", "click Alex 1", "click Alex 2", "click Alex 3");
        Player bea = server.player("Bea");
        for (int slot = 0; slot < 4; slot++) {
            assertButton(alex, slot, true);
        }
        assertNotNull(bea.getPotionEffect(PotionEffectType.GLOWING));

        // Switching water off while Alex stands in it removes the poison; once it is on again, the
        // next move into water poisons him again.
        run("block world 0 63 0 WATER", "move Alex world 0 63 0", "click Alex 0");
        assertButton(alex, 0, false);
        assertNull(alex.getPotionEffect(PotionEffectType.POISON));
        run("click Alex 0", "move Alex world 0 63 0");
        assertNotNull(alex.getPotionEffect(PotionEffectType.POISON));

        // Switching Glowing off takes it from Bea too.
        run("click Alex 1");
        assertButton(alex, 1, false);
        assertNull(bea.getPotionEffect(PotionEffectType.GLOWING));

        // At y 10 Mine poisons Alex; switching it off removes the poison, and switching it on
        // again poisons him at y 9.
        run("move Alex world 0 10 0", "click Alex 2");
        assertButton(alex, 2, false);
        assertNull(alex.getPotionEffect(PotionEffectType.POISON));
        run("click Alex 2", "move Alex world 0 9 0");
        assertNotNull(alex.getPotionEffect(PotionEffectType.POISON));

        // Entering the nether costs 2 health, 20 to 18; once the event is switched off, 200 ticks
        // bring no further hit.
        run("move Alex world_nether 0 64 0", "click Alex 3", "tick 200");
        assertButton(alex, 3, false);
        assertEquals(18, alex.getHealth());
    }
}
