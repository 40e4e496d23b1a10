// Stand-in for the game server, hosting the plug-in that plugin.yml names.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server() {
        Bukkit.server = this;
    }

    public JavaPlugin load() throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public Player join(String name) {
        Player player = new Player(name);
        players.put(name.toLowerCase(), player);
        return player;
    }

    public void dispatchCommand(CommandSender sender, String label) {
        // The whole label names the command and no arguments are split off; a label that
        // plugin.yml does not list throws NullPointerException, where Bukkit returns false.
        commands.get(label.toLowerCase()).execute(sender, label);
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        // Matches only the exact name, ignoring case; Bukkit's getPlayer also accepts a name
        // prefix.
        return players.get(name.toLowerCase());
    }

    // Steve joins, types each argument as a command, drinks every drink but the last and drops that one.
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.load();
        Player steve = server.join("Steve");
        for (String label : args) {
            server.dispatchCommand(steve, label);
        }
        var items = steve.getInventory().items;
        while (items.size() > 1) {
            server.pluginManager.callEvent(new PlayerItemConsumeEvent(steve, items.remove(0)));
        }
        var last = items.remove(0);
        server.pluginManager.callEvent(new PlayerDropItemEvent(steve, () -> last));
        plugin.onDisable();
        steve.messages.forEach(System.out::println);
        steve.effects.forEach(System.out::println);
        System.out.println(last.getItemMeta().getDisplayName());
    }
}
