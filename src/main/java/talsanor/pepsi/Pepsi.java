/*
 * Hands out named potion drinks through three commands, colors their names with per-character
 * gradients, and reacts when those drinks are drunk or dropped. onCommand builds a potion whose
 * display name comes from gradient. onDrink and onDrop later recognize a drink only by searching
 * its stripped, lowercased name for fixed words, so the words given to gradient and the words
 * searched for must stay in step. vodkaCounts is the only field: per-player counts kept in memory
 * and cleared on disable.
 */
package talsanor.pepsi;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.jetbrains.annotations.NotNull;

public final class Pepsi extends JavaPlugin implements CommandExecutor, Listener {

    /**
     * Keyed by player UUID; it holds 0 to 2 between drinks because reaching 3 resets it to 0, and
     * no entry is removed while the plugin runs.
     */
    private final HashMap<UUID, Integer> vodkaCounts = new HashMap<>();

    @Override
    public void onEnable() {
        // requireNonNull throws during enable if any of these names is missing from the plugin's
        // command declarations, rather than failing later on a null.
        Objects.requireNonNull(getCommand("pepsi")).setExecutor(this);
        Objects.requireNonNull(getCommand("coke")).setExecutor(this);
        Objects.requireNonNull(getCommand("vodca")).setExecutor(this);

        // Registers onDrink and onDrop; without this call neither handler fires.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        vodkaCounts.clear();
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        if (sender instanceof Player player) {

            // The match ignores case, so any capitalization of this name is refused before an item
            // is built.
            if (player.getName().equalsIgnoreCase("blockedPlayer")) {
                player.sendMessage("NO bad bad u dont get Pepsi");
                return true;
            }

            ItemStack drink = new ItemStack(Material.POTION);
            ItemMeta meta = drink.getItemMeta();

            if (meta == null) {
                return true;
            }

            List<String> lore = new ArrayList<>();

            // Switches on the typed label, not command.getName(), so a label outside these three
            // cases leaves the potion with no display name and empty lore.
            switch (label.toLowerCase()) {
                case "pepsi" -> {
                    meta.setDisplayName(gradient("pepsi",new Color(0, 114, 206),Color.WHITE,new Color(238, 32, 77)));
                    lore.add(ChatColor.BLUE + "Refreshing Pepsi Soda!");
                }
                case "coke" -> {
                    meta.setDisplayName(gradient("coke",new Color(153, 0, 0),new Color(255, 51, 51)));
                    lore.add(ChatColor.RED + "Refreshing Coca-Cola!");
                }
                case "vodca" -> {
                    // The shown name is "alchole", not the command name; onDrink and onDrop search
                    // for this word as well as "vodca".
                    meta.setDisplayName(gradient("alchole", new Color(200, 220, 255),Color.WHITE));
                    lore.add(ChatColor.GRAY + "Pure  drunk...");
                }
            }



            meta.setLore(lore);
            drink.setItemMeta(meta);

            player.getInventory().addItem(drink);
            player.sendMessage(ChatColor.GREEN + "Here is your drink!");
            return true;
        }

        sender.sendMessage("Only players can use this!");
        return true;
    }

    @EventHandler
    public void onDrink(PlayerItemConsumeEvent event) {
        ItemStack item = event.getItem();

        if (item.getType() != Material.POTION || !item.hasItemMeta()) {
            return;
        }

        ItemMeta meta = item.getItemMeta();
        if (meta.getDisplayName() == null) {
            return;
        }

        // Colors are stripped first because gradient puts a color code before every character,
        // which would split the words searched for below.
        String clean = ChatColor.stripColor(meta.getDisplayName()).toLowerCase();
        Player player = event.getPlayer();


        if (clean.contains("pepsi") || clean.contains("coke")) {
            // Durations are in ticks, so 40 is two seconds at the standard 20 ticks per second;
            // amplifier 0 means level I.
            player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 0, false, false));
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 40, 0, false, false));
        }
        else if (clean.contains("vodca") || clean.contains("alchole")) {
            // Every third drink makes the player drunk and resets the count
            UUID id = player.getUniqueId();
            // Example: a first drink gives 0+1=1 and shows (1/3); the third gives 3, applies the
            // effects and stores 0.
            int current = vodkaCounts.getOrDefault(id, 0) + 1;
            vodkaCounts.put(id, current);
            if (current >= 3) {
                player.addPotionEffect(new PotionEffect(PotionEffectType.NAUSEA, 200, 1, false, false));
                // Amplifier 4 is Jump Boost V; all three effects last 200 ticks, ten seconds.
                player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP_BOOST, 200, 4, false, false));
                player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 2, false, false));
                player.sendMessage(ChatColor.LIGHT_PURPLE + "You are completely wasted bro LOL");
                vodkaCounts.put(id, 0);
            } else {
                player.sendMessage(ChatColor.AQUA + "That hit the spot (" + current + "/3)");
            }
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        // Only players' drops fire this event; drops by mobs or other entities are ignored.
        ItemStack item = event.getItemDrop().getItemStack();

        if (item.getType() != Material.POTION || !item.hasItemMeta()) {
            return;
        }

        ItemMeta meta = item.getItemMeta();
        if (meta.getDisplayName() == null) {
            return;
        }

        String stripped = ChatColor.stripColor(meta.getDisplayName()).toLowerCase();

        // Uses the same word test as onDrink, so the vodka drink, named "alchole", is matched as
        // well.
        if (stripped.contains("pepsi") || stripped.contains("coke") || stripped.contains("vodca") || stripped.contains("alchole")) {
            // gradient strips the current colors and recolors the same letters, so the name text
            // is kept and only its colors change, here running from orange through yellow to
            // green.
            meta.setDisplayName(gradient(meta.getDisplayName(),Color.ORANGE,Color.YELLOW,Color.GREEN));
            item.setItemMeta(meta);
            Player targetPlayer = Bukkit.getPlayer("blockedPlayer");
            // Acts only while that named player is online, and changes that player's inventory,
            // not the dropper's.
            if (targetPlayer != null && targetPlayer.isOnline()) {
                targetPlayer.getInventory().remove(item);
            }
        }
    }

    // Colors each character of the uncolored text along a gradient through the given colors
    private String gradient(String text, Color... colors) {
        StringBuilder sb = new StringBuilder();
        String rawText = ChatColor.stripColor(text);
        // Falls back to the input when stripColor returns null.
        if (rawText == null) rawText = text;

        int len = rawText.length();

        for (int i = 0; i < len; i++) {
            // Math.max keeps a one-character text from dividing by zero; that character gets ratio
            // 0 and the first color. For "pepsi", i=1 gives 1/4 = 0.25.
            float ratio = (float) i / Math.max(len - 1, 1);
            Color c = blend(colors, ratio);
            sb.append(ChatColor.of(c)).append(rawText.charAt(i));
        }
        return sb.toString();
    }

    // Linear interpolation between the two neighbouring colors at the given position (0..1)
    private Color blend(Color[] colors, float ratio) {
        if (colors.length == 1) return colors[0];

        // Continuing "pepsi" with three colors: 0.25*2 = 0.5, so idx is 0 and sub is 0.5, blending
        // (0,114,206) with white.
        float scaled = ratio * (colors.length - 1);
        int idx = (int) Math.floor(scaled);

        // Only a ratio of 1.0 reaches this branch; without it idx+1 would be past the end of the
        // array.
        if (idx >= colors.length - 1) {
            return colors[colors.length - 1];
        }

        float sub = scaled - idx;

        Color c1 = colors[idx];
        Color c2 = colors[idx + 1];

        // The cast truncates, so the pepsi blend gives (127,184,230) from 127.5, 184.5 and 230.5;
        // each channel stays within 0 to 255 because it is a weighted mean of two valid channels.
        int r = (int) (c1.getRed() * (1 - sub) + c2.getRed() * sub);
        int g = (int) (c1.getGreen() * (1 - sub) + c2.getGreen() * sub);
        int b = (int) (c1.getBlue() * (1 - sub) + c2.getBlue() * sub);

        return new Color(r, g, b);
    }
}
