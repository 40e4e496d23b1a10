// Stand-in for a player's inventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerInventory {

    public final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack item) {
        items.add(item);
    }

    // Takes out every held stack of the same kind, name and lore.
    public void remove(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        items.removeIf(held -> held.getType() == item.getType()
                && Objects.equals(held.getItemMeta().getDisplayName(), meta.getDisplayName())
                && Objects.equals(held.getItemMeta().getLore(), meta.getLore()));
    }
}
