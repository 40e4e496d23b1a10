// Stand-in for the server's potion effect kinds, holding only those the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, SPEED, NAUSEA, JUMP_BOOST
}
