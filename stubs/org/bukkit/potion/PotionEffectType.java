// Stand-in for the server's potion effect kinds.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, SPEED, NAUSEA, JUMP_BOOST
}
