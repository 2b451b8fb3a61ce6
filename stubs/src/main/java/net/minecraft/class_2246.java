// Stand-in for Minecraft's Blocks: the blocks that the stand-in world is built from.
package net.minecraft;

public class class_2246 {
	public static final class_2248 AIR = new class_2248();
	public static final class_2248 STONE = new class_2248();
	public static final class_2248 LOG = new class_2248();
	public static final class_2248 WATER = new class_2248();
	public static final class_2302 WHEAT = new class_2302();
	public static final class_2473 OAK_SAPLING = new class_2473();
	public static final class_2199 field_10535 = new class_2199();
	public static final class_2199 CHIPPED_ANVIL = new class_2199();
	public static final class_2199 DAMAGED_ANVIL = new class_2199();
}
