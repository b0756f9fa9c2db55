// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {

	static Server server;

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static Player getPlayer(String name) {
		// Exact names only; Bukkit also matches name prefixes.
		return server.players.get(name.toLowerCase());
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
}
