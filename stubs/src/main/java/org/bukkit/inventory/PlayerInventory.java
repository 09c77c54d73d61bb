/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

/** Only the hands: what a player holds in each. */
public class PlayerInventory {
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);

    /** The item in the slot, or null where it is empty. */
    public ItemStack getItem(EquipmentSlot slot) {
        return items.get(slot);
    }

    public void setItem(EquipmentSlot slot, ItemStack item) {
        items.put(slot, item);
    }
}
