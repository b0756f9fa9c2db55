// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

import org.bukkit.entity.Player;

public class Team {

	private final Scoreboard scoreboard;
	private String prefix = "";

	Team(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	/**
	 * Takes null and any length, which Bukkit rejects.
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getPrefix() {
		return prefix;
	}

	public void addPlayer(Player player) {
		scoreboard.entries.put(player.getName(), this);
	}
}
