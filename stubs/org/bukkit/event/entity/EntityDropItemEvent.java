// Stand-in for the item drop event.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public record EntityDropItemEvent(Object entity, Item itemDrop) {

    public Object getEntity() {
        return entity;
    }

    public Item getItemDrop() {
        return itemDrop;
    }
}
