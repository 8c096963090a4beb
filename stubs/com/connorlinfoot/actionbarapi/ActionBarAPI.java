// Stand-in for the ActionBarAPI plugin: prints the action bar line the player would see.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI {
	public static void sendActionBar(Player player, String message, int duration) {
		player.sendMessage("(action bar, " + duration + " ticks) " + message);
	}
}
