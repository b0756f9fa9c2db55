/*
 * JUnit tests that enable the plug-in inside the stub Server, on a fresh temporary plugins folder
 * each time. They check the chat.yml it writes, the scoreboard teams and display names it sets on
 * join, its chat formats, and the heilen and speisen commands. Each new Server enables the plug-in
 * again, so a second Server in the same test reads what the first one wrote. The tests compare
 * each player's whole list of received messages.
 */
package de.talviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class TabChatTest {

	/**
	 * Expected format for the default group, compared verbatim with the text written to chat.yml.
	 */
	private static final String DEFAULT = "%prefix &8 | &r %player &8»§r %message";
	/**
	 * Holds only a VIP group, so the tests can see whether existing groups survive enabling.
	 */
	private static final String GROUPS = "groups:\n  VIP: '&6%prefix %player: %message'\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void enablingWritesTheDefaultGroupAndKeepsOthers() throws Exception {
		new Server(folder.getRoot());
		File file = new File(folder.getRoot(), "TabChat/chat.yml");
		// A first enable must create chat.yml under the plug-in's folder with exactly this header
		// and one default group.
		assertEquals("# Usage: [PREFIX] [PLAYER] [MESSAGE] \ngroups:\n  default: '" + DEFAULT + "'\n", Files.readString(file.toPath()));
		// Overwriting the file with only VIP and enabling again must keep VIP and add default
		// back.
		Files.writeString(file.toPath(), GROUPS);
		new Server(folder.getRoot());
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		assertEquals("&6%prefix %player: %message", cfg.getString("groups.VIP"));
		assertEquals(DEFAULT, cfg.getString("groups.default"));
	}

	@Test
	public void joiningPlayersGetTheTeamOfTheirRank() throws Exception {
		Server server = new Server(folder.getRoot());
		Player steve = server.join("Steve", "factions.vip", "factions.mod");
		Player alex = server.join("Alex");
		// Steve holds both vip and mod, and the Mod prefix is expected, so mod must take
		// precedence.
		assertEquals("§5[§8Mod§5] §8| §5", steve.getScoreboard().getEntryTeam("Steve").getPrefix());
		assertEquals("Guest §8| §r", alex.getScoreboard().getEntryTeam("Alex").getPrefix());
		// Both players must share one scoreboard.
		assertSame(steve.getScoreboard(), alex.getScoreboard());
		assertEquals("§5[§8Mod§5] §8| §5Steve", steve.getDisplayName());
	}

	@Test
	public void chatUsesTheGroupOfThePrefix() throws Exception {
		Files.writeString(new File(folder.newFolder("TabChat"), "chat.yml").toPath(), GROUPS);
		Server server = new Server(folder.getRoot());
		Player steve = server.join("Steve", "chatice.color");
		Player alex = server.join("Alex");
		Player bob = server.join("Bob", "chatice.color");
		// The prefixes "vip" and "Vip" differ in case from the key VIP, yet both must pick the VIP
		// format.
		PermissionsEx.getUser(steve).setPrefix("vip");
		PermissionsEx.getUser(alex).setPrefix("Vip");
		// The % signs check that message text stays an argument of String.format and never becomes
		// part of the format.
		server.chat(steve, "&challo 100%");
		server.chat(alex, "&chi");
		server.chat(bob, "&c50%");
		assertEquals(List.of("08Guest", "§6VIP Steve: §challo 100%", "§6VIP Alex: &chi", "§7[§8Default§7] §rBob §8>>> &c50%"),
				bob.messages);
		assertEquals("§6VIP Steve: ", ChatListener.getFormat("VIP", steve));
	}

	@Test
	public void heilen() throws Exception {
		Server server = new Server(folder.getRoot());
		Player steve = server.join("Steve", "factions.heilen");
		Player alex = server.join("Alex");
		steve.setHealth(4);
		alex.setHealth(5);
		assertTrue(server.dispatch(steve, "heilen"));
		// The lower-case "alex" must still find Alex.
		assertTrue(server.dispatch(steve, "heilen alex"));
		server.dispatch(steve, "heilen Bob");
		server.dispatch(steve, "heilen Alex Bob");
		// A sum of 40 means both players ended at the full 20.
		assertEquals(40, steve.getHealth() + alex.getHealth(), 0);
		steve.setHealth(4);
		server.dispatch(alex, "heilen Steve");
		// Alex lacks factions.heilen, so Steve must stay at 4.
		assertEquals(4, steve.getHealth(), 0);
		assertEquals(List.of("08Guest", TabChat.prefix + " Du wurdest geheilt.", TabChat.prefix + " Du hast Alex geheilt.",
				TabChat.mistake + " Der Spieler ist nicht online!",
				TabChat.mistake + " Du hast zu viele Argumente benutzt. §4 | §c/heilen [Spieler]"), steve.messages);
		assertEquals(List.of("08Guest", TabChat.mistake + " Du hast keine Berechtigung."), alex.messages);
	}

	@Test
	public void speisen() throws Exception {
		Server server = new Server(folder.getRoot());
		Player steve = server.join("Steve", "factions.speisen");
		Player alex = server.join("Alex");
		steve.setFoodLevel(3);
		alex.setFoodLevel(2);
		assertTrue(server.dispatch(steve, "speisen"));
		assertTrue(server.dispatch(steve, "speisen Alex"));
		server.dispatch(steve, "speisen Bob");
		steve.setFoodLevel(3);
		server.dispatch(alex, "speisen Steve");
		assertEquals(3, steve.getFoodLevel());
		// Speisen fills the food level to 20; Alex's command changes nothing, as he lacks the
		// permission.
		assertEquals(20, alex.getFoodLevel());
		assertEquals(List.of("08Guest", TabChat.prefix + " Du bist nun satt.", TabChat.mistake + "Der Spieler ist nicht online."),
				steve.messages);
		assertEquals(List.of("08Guest", TabChat.prefix + " Du wurdest von Steve gesättigt.",
				TabChat.mistake + " Du hast keine Berechtigung."), alex.messages);
	}
}
