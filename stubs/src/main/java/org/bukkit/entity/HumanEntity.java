/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity {
    /** Until another inventory is opened, the view shows the entity's own, empty inventory. */
    private InventoryView openInventory = new InventoryView(new Inventory(36, "Inventory"));
    private final PlayerInventory inventory = new PlayerInventory();

    public HumanEntity(String type, Location location) {
        super(type, location);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        return openInventory = new InventoryView(inventory);
    }
}
