// Stand-in for the server's item kinds, holding only the one the plug-in uses.
package org.bukkit;

public enum Material {
    POTION
}
