/*
 * Drives the report command through a console server whose output for the console and every player
 * goes into one byte buffer, and checks the exact German text and sounds each sender receives.
 * Before each test the plugin is loaded and three players join: Alice holding Report.use, Bob with
 * no permission and Mod holding Report.get. Each test types one line and compares all that line
 * printed. Console use, a missing permission, too few arguments, an unknown target and an unknown
 * reason are each checked apart from successful reports, which must reach Mod as a framed summary.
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
	/**
	 * The reason list is compared as a literal, so any change to the plugin's usage wording must
	 * be copied here.
	 */
	static final String USAGE = Main.prefix+"§aBitte verwende §c/report §7[§eName§7] [§cHacking/1, Cheating/2, Bugusing/3, Beleidigung/4, Verhalten/5, Spawntrapping/6§a!";
	static final String LINE = "§c<§7-----------§8[§cReport§8]§7------------§c>";

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	ConsoleServer server = new ConsoleServer(new PrintStream(out, true, StandardCharsets.UTF_8));
	String started;

	@BeforeEach
	void start() throws Exception {
		// The plugin's enable message is saved in started before the joins, because type resets
		// the buffer.
		server.load(getClass().getClassLoader());
		started = out.toString(StandardCharsets.UTF_8);
		// Words after the name are the player's permissions; Bob gets none, so he serves both as
		// the reported target and as the refused sender.
		type("join Alice Report.use");
		type("join Bob");
		type("join Mod Report.get");
	}

	/**
	 * Resetting first leaves only this line's output; handle runs synchronously, so the output is
	 * complete when it returns.
	 */
	String type(String line) {
		out.reset();
		server.handle(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enablesAndRefusesTheConsole() {
		assertEquals("[console] "+Main.prefix+"§aPlugin erfolgreich gestartet\n", started);
		// A line starting with a slash comes from the console, which is refused with
		// Main.noconsole and no sound.
		assertEquals("[console] "+Main.noconsole+"\n", type("/report Bob 1"));
	}

	@Test
	void refusesWithoutReportUse() {
		assertEquals("[Bob] "+Main.noperm+"\n[Bob] sound BLAZE_DEATH\n", type("Bob /report Alice 1"));
	}

	@Test
	void showsUsageWithoutTwoArguments() {
		// Both zero arguments and a lone name give the usage text and ARROW_HIT.
		assertEquals("[Alice] "+USAGE+"\n[Alice] sound ARROW_HIT\n", type("Alice /report"));
		assertEquals("[Alice] "+USAGE+"\n[Alice] sound ARROW_HIT\n", type("Alice /report Bob"));
	}

	@Test
	void echoesAnUnknownPlayer() {
		assertEquals("[Alice] "+Main.prefix+"§aDer Spieler §cNobody §akonnte nicht gefunden werden!\n[Alice] sound ARROW_HIT\n", type("Alice /report Nobody 2"));
	}

	@Test
	void sendsNothingForAnUnknownReason() {
		// An unrecognised reason prints nothing at all, not even a sound, to Alice or Mod.
		assertEquals("", type("Alice /report Bob spam"));
	}

	/**
	 * Each reason is given as a word in any case and as its number; Trolling and 7 are accepted
	 * too, though the usage lists only six.
	 */
	@ParameterizedTest
	@CsvSource({"hacking, Hacking", "1, Hacking", "CHEATING, Cheating", "2, Cheating", "bugusing, Bugusing", "3, Bugusing",
			"beleidigung, Beleidigung", "4, Beleidigung", "verhalten, Verhalten", "5, Verhalten",
			"spawntrapping, Spawntrapping", "6, Spawntrapping", "Trolling, Trolling", "7, Trolling"})
	void reportReachesHoldersOfReportGet(String reason, String shown) {
		// Only the first line, Alice's confirmation, is split off, because just its start and the
		// reason it names are checked; the rest is compared whole.
		String[] printed = type("Alice /report Bob "+reason).split("\n", 2);
		assertTrue(printed[0].startsWith("[Alice] "+Main.prefix+"§aReport wurde abgeschickt! ") && printed[0].contains("§4"+shown), printed[0]);
		// Bob receives nothing; only Mod, holding Report.get, gets the framed block and LEVEL_UP,
		// after Alice's ANVIL_BREAK.
		assertEquals("[Alice] sound ANVIL_BREAK\n[Mod] \n[Mod] "+LINE+"\n[Mod] \n[Mod] §7[§aName§7] §eBob\n[Mod] §7[§avon§7] §eAlice\n[Mod] §7[§aGrund§7] §c"+shown
				+"\n[Mod] \n[Mod] "+LINE+"\n[Mod] \n[Mod] sound LEVEL_UP\n", printed[1]);
	}
}
