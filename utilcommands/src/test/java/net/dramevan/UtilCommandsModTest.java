package net.dramevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import net.minecraft.server.StandInServer;

import org.junit.jupiter.api.Test;

class UtilCommandsModTest extends CommandTest {
	@Test
	void everyRootNeedsPermissionLevelFour() {
		for (String command : new String[] {"physics gravity 2 confirm", "player heal Steve", "world killhostile 5 confirm"}) {
			// Brigadier hides a node whose requirement fails, so a level-0 source gets "Unknown or
			// incomplete command" rather than a permission error.
			CommandSyntaxException error = assertThrows(CommandSyntaxException.class, () -> run(0, command));
			assertTrue(error.getMessage().startsWith("Unknown or incomplete command"));
		}
		// The gravity command above ran without effect, so the multiplier keeps its default of 1.
		assertEquals(1.0f, PhysicsManager.getGravityMultiplier());
	}

	@Test
	void incompleteOrOutOfRangeCommandsChangeNothing() {
		assertThrows(CommandSyntaxException.class, () -> run("physics gravity 2"));
		CommandSyntaxException error = assertThrows(CommandSyntaxException.class, () -> run("physics gravity 101 confirm"));
		// 101 exceeds the float argument's maximum of 100, so parsing fails before the command
		// body runs.
		assertTrue(error.getMessage().startsWith("Float must not be more than 100.0, found 101.0"));
		assertEquals(1.0f, PhysicsManager.getGravityMultiplier());
	}

	@Test
	void serverRunsEachLineAndGoesOnAfterAnError() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream("physics gravity 2 confirm\nphysics gravity 2\nplayer heal Steve 5\n".getBytes()));
			System.setOut(new PrintStream(printed, true));
			StandInServer.main(new String[] {"Steve"});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Position 17 is the length of "physics gravity 2", where "confirm" was expected. The
		// server prints that error and still runs the next line.
		assertEquals("""
				Steve joined the game
				Set global gravity multiplier to 2.0
				Unknown or incomplete command at position 17
				Healed Steve for 5.0 health
				""", printed.toString());
	}
}
