// Stand-in for Minecraft's StatusEffectInstance: an effect (method_5579) on an entity.
package net.minecraft;

public record class_1293(class_6880<class_1291> method_5579) {
}
