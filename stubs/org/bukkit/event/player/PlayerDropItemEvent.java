// Stand-in for the event of a player dropping an item.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public record PlayerDropItemEvent(Player player, Item itemDrop) {

    public Item getItemDrop() {
        return itemDrop;
    }
}
