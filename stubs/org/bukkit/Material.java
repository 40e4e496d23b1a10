// Stand-in for the item kinds.
package org.bukkit;

public enum Material {
    POTION
}
