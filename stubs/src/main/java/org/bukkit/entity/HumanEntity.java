/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class HumanEntity extends Entity {
    /** Until another inventory is opened, the view shows the entity's own, empty inventory. */
    private InventoryView openInventory = new InventoryView(new Inventory(36, "Inventory"));

    public HumanEntity(String type, Location location) {
        super(type, location);
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        return openInventory = new InventoryView(inventory);
    }
}
