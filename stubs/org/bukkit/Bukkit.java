// Stand-in for the Minecraft server: loads the plugin that plugin.yml names, then reads
// "join NAME [PERMISSION ...]" and "NAME /COMMAND [ARGS ...]" lines from standard input
// (NAME "console" for the server console).
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final Map<String, PluginCommand> commands = new HashMap<>();

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	/**
	 * Gives the live view of the player map, so callers can clear it, unlike Bukkit, whose online
	 * player collection is unmodifiable.
	 */
	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Exact name match ignoring case, whereas Bukkit's getPlayer also finds a player by name
	 * prefix.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) commands.put(name, new PluginCommand(name));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +", 2);
			try {
				if (words[0].equals("join")) {
					String[] join = words[1].split(" ");
					players.put(join[0].toLowerCase(), new Player(join[0], Arrays.copyOfRange(join, 1, join.length)));
				} else if (words[0].length() > 0) {
					CommandSender sender = words[0].equals("console") ? getConsoleSender() : getPlayer(words[0]);
					if (sender == null) throw new IllegalArgumentException("Unknown player: " + words[0]);
					String[] command = words[1].substring(1).split(" ");
					PluginCommand found = getPluginCommand(command[0].toLowerCase());
					if (found == null) throw new IllegalArgumentException("Unknown command: " + command[0]);
					found.execute(sender, command[0], Arrays.copyOfRange(command, 1, command.length));
				}
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
		plugin.onDisable();
	}
}
