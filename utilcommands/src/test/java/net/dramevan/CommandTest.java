package net.dramevan;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/** A world with the player Steve at spawn, and the commands as the server builds them with the mod loaded. */
abstract class CommandTest {
	final class_3218 world = new class_3218();
	final class_243 spawn = new class_243(0.5, 64.0, 0.5);
	final class_3222 steve = new class_3222(world, "Steve", spawn);
	private final class_2170 commands = new class_2170();
	private final List<String> feedback = new ArrayList<>();

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load();
	}

	@AfterEach
	void resetPhysics() {
		PhysicsManager.reset();
	}

	/** Runs the line at permission level 4 and returns the feedback it printed. */
	String run(String command) throws CommandSyntaxException {
		return run(4, command);
	}

	String run(int level, String command) throws CommandSyntaxException {
		feedback.clear();
		commands.dispatcher.execute(command, new class_2168(world, spawn, level, null, feedback::add));
		return String.join("\n", feedback);
	}
}
