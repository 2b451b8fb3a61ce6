// Stand-in for Minecraft's DamageSource: what did the damage.
package net.minecraft;

public record class_1282(String name) {
}
