// Stand-in for the server's event of a player drinking or eating an item.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public record PlayerItemConsumeEvent(Player player, ItemStack item) {

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItem() {
        return item;
    }
}
