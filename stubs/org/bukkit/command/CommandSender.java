// Stand-in for the server API's command sender; the console is a lambda.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
