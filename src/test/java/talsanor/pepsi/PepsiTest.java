/*
 * Drives the plug-in through the stub server: each test builds its own server, joins Steve and
 * loads the plug-in, then types commands or fires consume and drop events. It checks the names,
 * lore, messages, effects and inventories that the stubs record. Commands give the drinks, the
 * console and blocked players are refused, coke blinds and speeds, and every third vodka wastes
 * the drinker.
 */
package talsanor.pepsi;

import static net.md_5.bungee.api.ChatColor.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.Test;

class PepsiTest {

    /**
     * Fields initialise in order before the constructor body runs, so the Server constructor has
     * set Bukkit.server and Steve has joined before load calls onEnable.
     */
    private final Server server = new Server();
    private final Player steve = server.join("Steve");
    private final JavaPlugin plugin;

    PepsiTest() throws Exception {
        plugin = server.load();
    }

    /**
     * Relies on the inventory holding nothing else, so the stack the command adds sits at index 0;
     * removing it leaves the inventory empty for the next give.
     */
    private ItemStack give(String label) {
        server.dispatchCommand(steve, label);
        return steve.getInventory().items.remove(0);
    }

    private void fire(Object event) throws Exception {
        server.getPluginManager().callEvent(event);
    }

    private String name(ItemStack item) {
        return item.getItemMeta().getDisplayName();
    }

    @Test
    void givesEachDrink() {
        assertEquals("pepsi", stripColor(name(give("PEPSI"))));
        String coke = name(give("coke"));
        // The coke name runs as a colour gradient: its leading c is coloured 0x990000 and its
        // closing e 0xFF3333.
        assertTrue(coke.startsWith(of(new Color(0x990000)) + "c") && coke.endsWith(of(new Color(0xFF3333)) + "e"));
        ItemStack vodka = give("vodca");
        assertEquals("alchole", stripColor(name(vodka)));
        assertEquals(List.of(GRAY + "Pure  drunk..."), vodka.getItemMeta().getLore());
        // Each give sends this reply, so index 2 is the third one, the reply to vodca.
        assertEquals(GREEN + "Here is your drink!", steve.messages.get(2));
    }

    @Test
    void refusesTheConsoleAndBlockedPlayer() {
        List<String> console = new ArrayList<>();
        server.dispatchCommand(console::add, "pepsi");
        Player blocked = server.join("BLOCKEDPLAYER");
        server.dispatchCommand(blocked, "coke");
        assertEquals(List.of("Only players can use this!"), console);
        assertEquals(List.of("NO bad bad u dont get Pepsi"), blocked.messages);
        assertTrue(blocked.getInventory().items.isEmpty());
    }

    @Test
    void sodaBlindsAndSpeeds() throws Exception {
        fire(new PlayerItemConsumeEvent(steve, give("coke")));
        assertEquals(List.of(new PotionEffect(BLINDNESS, 40, 0, false, false), new PotionEffect(SPEED, 40, 0, false, false)), steve.effects);
    }

    @Test
    void everyThirdVodkaWastesThenTheCountRestartsAndIsForgottenOnDisable() throws Exception {
        ItemStack vodka = give("vodca");
        // Four drinks give 1/3, 2/3, the wasted message, then 1/3 as the count restarts; after
        // onDisable the fifth gives 1/3 again instead of 2/3. subList(1, 6) skips the give reply
        // at index 0, and only the third drink adds effects.
        for (int i = 0; i < 4; i++) {
            fire(new PlayerItemConsumeEvent(steve, vodka));
        }
        plugin.onDisable();
        fire(new PlayerItemConsumeEvent(steve, vodka));
        String hit = AQUA + "That hit the spot (";
        assertEquals(List.of(hit + "1/3)", hit + "2/3)", LIGHT_PURPLE + "You are completely wasted bro LOL", hit + "1/3)", hit + "1/3)"), steve.messages.subList(1, 6));
        assertEquals(List.of(new PotionEffect(NAUSEA, 200, 1, false, false), new PotionEffect(JUMP_BOOST, 200, 4, false, false), new PotionEffect(SPEED, 200, 2, false, false)), steve.effects);
    }

    @Test
    void droppedVodkaIsRenamedAndTakenFromBlockedPlayer() throws Exception {
        ItemStack vodka = give("vodca");
        Player blocked = server.join("blockedPlayer");
        blocked.getInventory().addItem(vodka);
        fire(new PlayerDropItemEvent(steve, () -> vodka));
        assertTrue(name(vodka).startsWith(of(Color.ORANGE) + "a"));
        assertTrue(blocked.getInventory().items.isEmpty());
    }

    @Test
    void ignoresUnnamedPotions() throws Exception {
        ItemStack plain = new ItemStack(Material.POTION);
        plain.setItemMeta(new ItemMeta());
        fire(new PlayerItemConsumeEvent(steve, plain));
        fire(new PlayerDropItemEvent(steve, () -> plain));
        assertTrue(steve.effects.isEmpty());
    }
}
