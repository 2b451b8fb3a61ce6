// Stand-in for Minecraft's PlayerAbilities: creative mode (field_7477), allow flying (field_7478), flying (field_7479).
package net.minecraft;

public class class_1656 {
	public boolean field_7477;
	public boolean field_7478;
	public boolean field_7479;
}
