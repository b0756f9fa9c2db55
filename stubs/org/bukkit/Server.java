// Stand-in for a Bukkit server: starts the plug-in and plays the lines typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws ReflectiveOperationException {
		// Each new Server replaces the static one; Bukkit lets its server be set only once.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			commands.put(name, new Command());
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player join(String name, String... permissions) throws ReflectiveOperationException {
		Player player = new Player(name, permissions);
		players.put(name.toLowerCase(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void chat(Player player, String message) throws ReflectiveOperationException {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		// Fired on the calling thread, and the line then goes to every joined player; Bukkit fires
		// player chat asynchronously and honours cancellation and the recipient set.
		pluginManager.callEvent(event);
		String line = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
		for (Player online : players.values())
			online.sendMessage(line);
	}

	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			switch (words[0]) {
			case "join":
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
				break;
			case "prefix":
				PermissionsEx.getUser(Bukkit.getPlayer(words[1])).setPrefix(words[2]);
				break;
			case "hurt":
				Bukkit.getPlayer(words[1]).setHealth(Double.parseDouble(words[2]));
				Bukkit.getPlayer(words[1]).setFoodLevel(Integer.parseInt(words[3]));
				break;
			case "list":
				for (Player player : server.players.values())
					System.out.println(player.getDisplayName() + " health " + player.getHealth() + " food " + player.getFoodLevel());
				break;
			default:
				String rest = line.substring(line.indexOf(' ') + 1);
				if (line.startsWith("/"))
					server.dispatch(console, line.substring(1));
				else if (rest.startsWith("/"))
					server.dispatch(Bukkit.getPlayer(words[0]), rest.substring(1));
				else
					server.chat(Bukkit.getPlayer(words[0]), rest);
			}
		}
		server.plugin.onDisable();
	}
}
