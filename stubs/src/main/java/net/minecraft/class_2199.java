// Stand-in for Minecraft's AnvilBlock: the plain, chipped and damaged anvils are each one.
package net.minecraft;

public class class_2199 extends class_2248 {
}
