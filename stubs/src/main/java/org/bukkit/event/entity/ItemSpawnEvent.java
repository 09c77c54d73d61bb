/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemSpawnEvent {
    private final Item entity;

    public ItemSpawnEvent(Item entity) {
        this.entity = entity;
    }

    public Item getEntity() {
        return entity;
    }
}
