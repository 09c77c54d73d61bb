/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerItemConsumeEvent extends PlayerEvent {
    private final ItemStack item;
    private final EquipmentSlot hand;
    private boolean cancelled;

    public PlayerItemConsumeEvent(Player player, ItemStack item, EquipmentSlot hand) {
        super(player);
        this.item = item;
        this.hand = hand;
    }

    /** A copy, as in Bukkit: changing it changes nothing in the player's hand. */
    public ItemStack getItem() {
        return new ItemStack(item.getType(), 1, item.getDurability());
    }

    /** The hand that holds the item. */
    public EquipmentSlot getHand() {
        return hand;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
