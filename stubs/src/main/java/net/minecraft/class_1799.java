// Stand-in for Minecraft's ItemStack: a count and, for a damageable item, its damage.
package net.minecraft;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(0, 0);
	private final int count;
	private final int maxDamage;
	public int damage;

	public class_1799(int count, int maxDamage) {
		this.count = count;
		this.maxDamage = maxDamage;
	}

	public boolean method_7960() {
		return count <= 0;
	}

	public boolean method_7963() {
		return maxDamage > 0;
	}

	public void method_7974(int damage) {
		this.damage = damage;
	}
}
