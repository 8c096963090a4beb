// Stand-in for the Bukkit API: an online player. What the player sees is printed after its name.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	/**
	 * Only listed permissions count, whereas Bukkit also applies permission defaults and operator
	 * status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean teleport(Player target) {
		sendMessage("(teleported to " + target.getName() + ")");
		return true;
	}

	public void hidePlayer(Player player) {
		if (player != this) sendMessage("(" + player.getName() + " hidden)");
	}

	public void showPlayer(Player player) {
		if (player != this) sendMessage("(" + player.getName() + " shown)");
	}
}
