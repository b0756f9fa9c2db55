/*
 * Handles /speisen. A player with factions.speisen sets their own food level to 20, or that of the
 * online player named in the one argument; non-player senders are ignored without any message.
 */
package de.talviro;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Speisen implements CommandExecutor {
	
	private TabChat plugin;
	
	/**
	 * Befehlsklasse um sich selbst, oder andere Spieler satt zu machen
	 */
	public Speisen(TabChat plugin) {
		this.plugin=plugin;
		plugin.getCommand("speisen").setExecutor(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p;
		if(sender instanceof Player){
			p = (Player) sender;
		}else{
			// Console and other non-player senders end here with no output.
			return true;
		}
		if(p.hasPermission("factions.speisen")){
			switch (args.length) {
				case 0:
					p.setFoodLevel(20);
					p.sendMessage(TabChat.prefix + " Du bist nun satt.");
					break;
				case 1:
					// When the target is found, only the target is told who fed them; the sender
					// gets feedback only on the error path.
					Player otherP = Bukkit.getPlayer(args[0]);
					if(otherP!=null){
						otherP.setFoodLevel(20);
						otherP.sendMessage(TabChat.prefix + " Du wurdest von " + p.getName() + " gesättigt.");
					}else{
						p.sendMessage(TabChat.mistake + "Der Spieler ist nicht online.");
					}
					break;
	
				default:
					p.sendMessage(TabChat.mistake + " Du hast zu viele Argumente benutzt. §4 | §c/speisen [Spieler]");
					break;
			}
		}else{
			p.sendMessage(TabChat.mistake + " Du hast keine Berechtigung.");
			return true;
		}
		return true;
	}

}
