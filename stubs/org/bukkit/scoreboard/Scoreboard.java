// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {

	private final Map<String, Team> teams = new HashMap<>();
	final Map<String, Team> entries = new HashMap<>();

	public Team registerNewTeam(String name) {
		Team team = new Team(this);
		if (teams.putIfAbsent(name, team) != null)
			throw new IllegalArgumentException("Team " + name + " exists already");
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/**
	 * Null entry gives null here, where Bukkit throws.
	 */
	public Team getEntryTeam(String entry) {
		return entries.get(entry);
	}
}
