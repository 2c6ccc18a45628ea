/*
 * Runs the report command through a console server that writes all output for the console and
 * every player into one byte buffer, and checks the exact English messages and sounds each sender
 * gets. Before each test the plugin loads and Alice joins with Report.use, Bob with no permissions
 * and Mod with Report.get. Each test types one line and compares the whole output of that line,
 * covering console use, a missing permission, too few arguments, an unknown target, an unknown
 * reason and successful reports.
 */
package de.norvitor.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.norvitor.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.ConsoleServer;

/** Loads this part's plugin.yml and Main in the stand-in server, as a server would. */
class CMD_reportTest {
	static final String LINE = "§c<§7-----------§8[§cReport§8]§7------------§c>";

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	ConsoleServer server = new ConsoleServer(new PrintStream(out, true, StandardCharsets.UTF_8));
	String started;

	@BeforeEach
	void start() throws Exception {
		server.load(getClass().getClassLoader());
		// Saved before the joins, because type clears the buffer on each call.
		started = out.toString(StandardCharsets.UTF_8);
		type("join Alice Report.use");
		type("join Bob");
		type("join Mod Report.get");
	}

	/**
	 * Clears the buffer so the returned text holds only this line's output.
	 */
	String type(String line) {
		out.reset();
		server.handle(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enablesAndRefusesTheConsole() {
		// Only the start is checked: a frame line, a bare prefix line and the success message must
		// come first in that order, and later start-up output is allowed.
		assertTrue(started.startsWith("[console] "+LINE+"\n[console] "+Main.prefix+"\n[console] "+Main.prefix+"§aPlugin succefully started!\n"), started);
		assertEquals("[console] "+Main.noconsole+"\n", type("/report Bob 1"));
	}

	@Test
	void refusesWithoutReportUse() {
		assertEquals("[Bob] "+Main.noperm+"\n[Bob] sound BLAZE_DEATH\n", type("Bob /report Alice 1"));
	}

	@Test
	void showsUsageWithoutTwoArguments() {
		String usage = "§aPlease use §c/report §7[§ePlayer§7] [§cHacking/1, Cheating/2, Bugusing/3, Insult/4, Behavior/5, Spawntrapping/6§a!";
		assertEquals("[Alice] "+Main.prefix+usage+"\n[Alice] sound ARROW_HIT\n", type("Alice /report"));
		assertEquals("[Alice] "+Main.prefix+usage+"\n[Alice] sound ARROW_HIT\n", type("Alice /report Bob"));
	}

	@Test
	void echoesAnUnknownPlayer() {
		assertEquals("[Alice] "+Main.prefix+"§aThe Player §cNobody §acould not be found!\n[Alice] sound ARROW_HIT\n", type("Alice /report Nobody 2"));
	}

	@Test
	void sendsNothingForAnUnknownReason() {
		// An unrecognised reason gives no message and no sound to anyone.
		assertEquals("", type("Alice /report Bob spam"));
	}

	/**
	 * Reasons are given as words in any case and as numbers; Trolling and 7 are also accepted.
	 */
	@ParameterizedTest
	@CsvSource({"hacking, Hacking", "1, Hacking", "CHEATING, Cheating", "2, Cheating", "bugusing, Bugusing", "3, Bugusing",
			"insult, Insult", "4, Insult", "Behavior, Behavior", "5, Behavior",
			"spawntrapping, Spawntrapping", "6, Spawntrapping", "Trolling, Trolling", "7, Trolling"})
	void reportReachesHoldersOfReportGet(String reason, String shown) {
		// One assertion covers the whole exchange: Alice's confirmation naming the reason in
		// brackets, her ANVIL_BREAK, then Mod's framed block and LEVEL_UP, with nothing for Bob.
		assertEquals("[Alice] "+Main.prefix+"§aReport sent! §7[§4"+shown+"§7]\n[Alice] sound ANVIL_BREAK\n[Mod] \n[Mod] "+LINE
				+"\n[Mod] \n[Mod] §7[§aPlayer§7] §eBob\n[Mod] §7[§aBy§7] §eAlice\n[Mod] §7[§aReason§7] §c"+shown
				+"\n[Mod] \n[Mod] "+LINE+"\n[Mod] \n[Mod] sound LEVEL_UP\n", type("Alice /report Bob "+reason));
	}
}
