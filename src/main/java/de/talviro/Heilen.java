/*
 * Handles /heilen. A player with factions.heilen sets their own health to 20, or that of the
 * online player named in the one argument, and gets a German status message; other senders only
 * cause a console notice.
 */
package de.talviro;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heilen implements CommandExecutor {

	private TabChat plugin;

	/**
	 * Befehlsklasse um sich selbst, oder andere Spieler zu heilen
	 */
	public Heilen(TabChat plugin) {
		this.plugin = plugin;
		plugin.getCommand("heilen").setExecutor(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("factions.heilen")) {
				// The argument count picks the case: none heals the sender, one heals the named
				// player, and more only prints the usage line.
				switch (args.length) {
				case 0:
					p.setHealth(20.0D);
					p.sendMessage(TabChat.prefix + " Du wurdest geheilt.");
					break;
				case 1:
					// This is null when no online player matches the name, which leads to the
					// not-online error.
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						target.setHealth(20.0D);
						p.sendMessage(TabChat.prefix + " Du hast "
								+ target.getName() + " geheilt.");
					} else {
						p.sendMessage(TabChat.mistake
								+ " Der Spieler ist nicht online!");
					}
					break;
				default:
					p.sendMessage(TabChat.mistake
							+ " Du hast zu viele Argumente benutzt. §4 | §c/heilen [Spieler]");
					break;
				}
			} else {
				p.sendMessage(TabChat.mistake + " Du hast keine Berechtigung.");
				return true;
			}
		} else {
			System.out.println(TabChat.mistake
					+ "Dieser Befehl ist nur von Spielern ausführbar.");
		}
		return true;
	}

}
