// Stand-in for the plug-in base class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    /**
     * Abstract here; Bukkit's default is empty.
     */
    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return getServer().getPluginCommand(name);
    }
}
