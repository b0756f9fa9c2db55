/*
 * Plugin entry point. On enable it builds one scoreboard with nine rank teams and their colored
 * prefixes, loads the config, registers ChatListener and Tablist, and binds the heilen and speisen
 * commands. setPrefix places a player on a team by permission and shares the scoreboard with
 * everyone online.
 */
package de.talviro;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class TabChat extends JavaPlugin {

	public static String prefix = "§2[§aFactionS§2] §a";
	public static String mistake = "§4[§cFehler§4] §c";

	private Config config;
	private Scoreboard sb;

	public void onEnable() {
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// The two-digit lead makes the team names sort in rank order, with 00 highest.
		sb.registerNewTeam("00Serverleitung");
		sb.registerNewTeam("01admin");
		sb.registerNewTeam("02Mod");
		sb.registerNewTeam("03VIP");
		sb.registerNewTeam("04Polizist");
		sb.registerNewTeam("05Medic");
		sb.registerNewTeam("06News");
		sb.registerNewTeam("07Zivilist");
		sb.registerNewTeam("08Guest");

		sb.getTeam("00Serverleitung")
				.setPrefix("§c[§4Serverleitung§c] §8| §4");
		sb.getTeam("01admin").setPrefix("§c[Admin] | §4");
		sb.getTeam("02Mod").setPrefix("§5[§8Mod§5] §8| §5");
		sb.getTeam("03VIP").setPrefix("§6[§eVIP§6] §8| §e");
		sb.getTeam("04Polizist").setPrefix("§1[§3Polizist§1] §8| §3");
		sb.getTeam("05Medic").setPrefix("§a[§2Medic§a] §8| §a");
		sb.getTeam("06News").setPrefix("§8[§cNews§8] §8| §c");
		sb.getTeam("07Zivilist").setPrefix("§2[§8Zivilist§2] §8| §2");
		sb.getTeam("08Guest").setPrefix("Guest §8| §r");
		// The config must load before the listeners are registered, since ChatListener reads
		// Config's static data on every chat event.
		init();
		registerEvents();
		loadCmds();
		System.out.println(prefix + "Erfolgreich geladen.");
	}

	public void onDisable() {

	}

	private void loadCmds() {
		new Heilen(this);
		new Speisen(this);
	}

	private void init() {
		config = new Config(this);
	}

	private void registerEvents() {
		new ChatListener(this);
		new Tablist(this);
	}

	public void setPrefix(Player p) {
		String team = "";
		// Permissions are checked from the highest rank down, so the first one held wins; e.g.
		// admin plus vip gives 01admin, and none gives 08Guest.
		if (p.hasPermission("factions.serverleitung")) {
			team = "00Serverleitung";
		} else if (p.hasPermission("factions.admin")) {
			team = "01admin";
		} else if (p.hasPermission("factions.mod")) {
			team = "02Mod";
		} else if (p.hasPermission("factions.vip")) {
			team = "03VIP";
		} else if (p.hasPermission("factions.polizist")) {
			team = "04Polizist";
		} else if (p.hasPermission("factions.medic")) {
			team = "05Medic";
		} else if (p.hasPermission("factions.news")) {
			team = "06News";
		} else if (p.hasPermission("factions.zivilist")) {
			team = "07Zivilist";
		} else {
			team = "08Guest";
		}
		p.sendMessage(team);
		sb.getTeam(team).addPlayer(p);
		// The display name takes the team's prefix followed by the plain name, e.g. 02Mod yields
		// the purple Mod tag then the name.
		p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
		// Every online player is given the shared scoreboard again, so the new team member shows
		// up for all of them.
		for (Player all : Bukkit.getOnlinePlayers())
			all.setScoreboard(sb);
	}
}
