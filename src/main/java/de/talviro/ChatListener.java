/*
 * Formats chat from per-group templates in the config. Each chat event matches the sender's
 * PermissionsEx prefix to a configured group key, fills that group's template and sets it as the
 * event format. If no key matches, a fixed default line is used instead. The matched player and
 * group pass between methods through instance fields.
 */
package de.talviro;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatListener implements Listener {

	/**
	 * Per-event state shared by onPlayerChat and findGroup; because the handler is synchronized,
	 * concurrent async chat events cannot mix these values.
	 */
	private Player p;
	private String defaultLine = "";
	private String groupName = "";

	public ChatListener(TabChat pl) {
		pl.getServer().getPluginManager().registerEvents(this, pl);
	}

	@EventHandler
	public synchronized void onPlayerChat(AsyncPlayerChatEvent e) {
		// findGroup() reads this field, so it must be set before it runs.
		p = e.getPlayer();
		if (findGroup()) {
			String msg = e.getMessage();
			String prefix = ChatColor.translateAlternateColorCodes('&', groupName);
			// Without chatice.color, & codes in the message stay literal, since createMessage
			// translates the template before it inserts the message.
			if (p.hasPermission("chatice.color"))
				msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setMessage(createMessage(prefix, p, msg));
			// The format is passed through String.format, so literal '%' must be escaped
			e.setFormat(createMessage(prefix, p, msg).replace("%", "%%"));
		} else {
			defaultLine = new StringBuilder("§7[§8Default§7] §r")
					.append(e.getPlayer().getName()).append(" §8>>> ")
					.append(e.getMessage()).toString();
			e.setFormat(defaultLine.replace("%", "%%"));
		}
	}

	private String createMessage(String prefix, Player p, String message) {
		// The translated group key is used as the config key, and the template is colored before
		// %message is filled, e.g. "%prefix &8 | &r %player &8»§r %message" gets its & codes
		// turned into colors first.
		String format = Config.getGroupFormat(prefix);
		format = format.replace("%prefix", prefix);
		format = format.replace("%player", p.getName());
		format = ChatColor.translateAlternateColorCodes('&', format);
		format = format.replace("%message", message);
		return format;
	}

	private boolean findGroup() {
		String[] groups = Config.getGroups();
		// The first key equal to the prefix, ignoring case, wins; e.g. prefix Admin with key admin
		// stores admin.
		for (int i = 0; i < groups.length; i++) {
			if (groups[i].equalsIgnoreCase(PermissionsEx.getUser(p)
					.getPrefix())) {
				groupName = groups[i];
				return true;
			}
		}
		return false;
	}

	public static String getFormat(String prefix, Player p) {
		String format = Config.getGroupFormat(prefix);
		format = format.replace("%prefix", prefix);
		format = format.replace("%player", p.getName());
		format = format.replace("%message", "");
		format = ChatColor.translateAlternateColorCodes('&', format);
		return format;
	}

}
