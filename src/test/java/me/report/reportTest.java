/*
 * Drives the report plugin end to end through Bukkit.main, which reads scripted join and command
 * lines, and checks the exact chat text printed. Each player line carries a [Name] prefix and the
 * plugin's § color codes, and assertions use contains, so the enable and disable banners may
 * surround the checked block.
 */
package me.report;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.report.main.data;

import org.bukkit.Bukkit;
import org.junit.Test;

public class reportTest {

	/** Runs the stand-in server on these input lines; gives its output without data.pr. */
	static String run(String... lines) throws Exception {
		// Online players sit in a static map that outlives each run, so clearing it drops joins
		// from earlier tests.
		Bukkit.getOnlinePlayers().clear();
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Bukkit.main reads until this stream ends and then calls onDisable, so every run, even
		// one with no lines, prints the disable banner.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		Bukkit.main(new String[0]);
		System.setOut(out);
		return buffer.toString("UTF-8").replace(data.pr, "");
	}

	@Test
	public void enableServesAllCommandsWithOneExecutor() throws Exception {
		String out = run("join Mod report.list report.spec", "join Bob", "Bob /report Eve Hacks", "Mod /reports",
				"Mod /spec Bob", "Mod /unspec");
		assertTrue(out.contains("Das Plugin wurde erfolgreich §aAktiviert!"));
		assertTrue(out.contains("[Mod] §7 » §cEve\n[Mod] (teleported to Bob)\n[Bob] (Mod hidden)\n"
				+ "[Mod] §7Du beobachtest nun » §cBob\n[Mod] §7Du beobachtest nun nicht mehr!\n"));
	}

	@Test
	public void disableShowsBanner() throws Exception {
		assertTrue(run().contains("Das Plugin wurde erfolgreich §cDeaktiviert!\nCoded by"));
	}

	@Test
	public void reportReachesTeamOnly() throws Exception {
		String out = run("join Mod report.see report.list", "join Bob", "join Al report.see", "Bob /report Eve Hacks",
				"Bob /report Eve", "Mod /report mOD Hacks", "Mod /reports");
		// Template for one team member's alert: @ is replaced by Mod and by Al, who hold
		// report.see, while Bob lacks it and gets only his confirmation, then usage for the report
		// without a reason, and Mod's report on mOD is refused as himself despite the case.
		String team = "[@]  \n[@] §aReport!\n[@] §7Grund » §cHacks\n[@] §7Reportet » §cEve\n[@] §7Von » §aBob\n"
				+ "[@] §7/spec §bEve\n[@] §7Nehme den Report an!\n[@]    \n[@] (action bar, 160 ticks) §bEs sind noch Reports offen\n";
		assertTrue(out.contains(team.replace("@", "Mod") + team.replace("@", "Al")
				+ "[Bob] §7Du hast den report von §cEve §7erstellt!\n[Bob] §7Ein §aTeam-Mitglied §7wird sich darum kümmern!\n"
				+ "[Bob] §cBenutze /report <Name> <Grund>\n[Mod] §cDu kannst dich nicht Selber Reporten!\n[Mod] §7 » §cEve\n§l"));
	}

	@Test
	public void reportsListsDuplicatesOnlyWithPermission() throws Exception {
		String out = run("join Mod report.list", "join Bob", "Bob /report Eve a", "Bob /report Eve b", "Bob /reports",
				"Mod /reports", "console /reports");
		// Eve, reported twice, is listed twice; Bob without report.list gets no line, and the
		// console is refused.
		assertTrue(out.contains("kümmern!\n[Mod] §7 » §cEve\n[Mod] §7 » §cEve\n§cNur Spieler können das!\n§l"));
	}

	@Test
	public void specHidesSpectatorAndTakesOneReport() throws Exception {
		String out = run("join Mod report.spec report.list", "join Bob", "join Al", "Al /report Bob a",
				"Al /report Bob b", "Al /spec Bob", "Mod /spec", "Mod /spec Zed", "Mod /spec Bob", "Mod /reports");
		// Al without report.spec gets nothing; after Mod watches Bob, Mod is hidden from Bob and
		// Al, and one of the two reports on Bob is gone.
		assertTrue(out.contains("kümmern!\n[Mod] §cBenutze /spec <Name>\n[Mod] §cZed ist nicht online!\n[Mod] (teleported to Bob)\n[Bob] (Mod hidden)\n"
				+ "[Al] (Mod hidden)\n[Mod] §7Du beobachtest nun » §cBob\n[Mod] §7 » §cBob\n§l"));
	}

	@Test
	public void unspecShowsSpectatorAgain() throws Exception {
		String out = run("join Mod report.spec", "join Bob", "join Al", "Mod /unspec");
		// No line for Mod himself, since showPlayer prints nothing for a player's own entry.
		assertTrue(out.contains("[Mod] §7Du beobachtest nun nicht mehr!\n[Bob] (Mod shown)\n[Al] (Mod shown)\n§l"));
	}
}
