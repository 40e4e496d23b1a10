// Stand-in for a command sender; the console is a lambda.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
