// Stand-in for Minecraft's IntProperty: a block state's int property, such as a sapling's stage.
package net.minecraft;

public class class_2758 {
}
