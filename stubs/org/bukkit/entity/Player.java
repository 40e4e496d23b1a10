// Stand-in for a joined player, keeping the messages and effects it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

    public final List<String> messages = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final UUID id = UUID.randomUUID();
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return id;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean isOnline() {
        return true;
    }

    /**
     * Only appends to effects and returns nothing, where Bukkit returns a boolean.
     */
    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }
}
