// Stand-in for Minecraft's FluidState; the stand-in fluids keep no state of their own.
package net.minecraft;

public record class_3610() {
}
