// The stand-in dedicated server: it loads the mods, builds the world and the commands, lets the players named
// on its command line join at spawn, then runs each line of standard input as a command at permission level 4.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class StandInServer {
	public static void main(String[] players) throws Exception {
		ModLoader.load();
		class_3218 world = new class_3218();
		class_243 spawn = new class_243(0.5, 64.0, 0.5);
		for (String name : players) {
			new class_3222(world, name, spawn);
			System.out.println(name + " joined the game");
		}
		class_2170 commands = new class_2170();
		class_2168 console = new class_2168(world, spawn, 4, null, System.out::println);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			try {
				commands.dispatcher.execute(line, console);
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
