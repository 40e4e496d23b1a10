// Stand-in for the item consume event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Cannot be cancelled, unlike Bukkit's.
 */
public record PlayerItemConsumeEvent(Player player, ItemStack item) {

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItem() {
        return item;
    }
}
