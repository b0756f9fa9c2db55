/*
 * Registers itself with the plug-in's manager when built, and hands each joining player to the
 * owning plug-in's setPrefix.
 */
package de.talviro;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Tablist implements Listener {

	private TabChat pl;

	public Tablist(TabChat pl) {
		this.pl = pl;
		pl.getServer().getPluginManager().registerEvents(this, pl);
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		pl.setPrefix(e.getPlayer());
	}

}
