// Stand-in for the Bukkit API: the server calls onEnable on start, onDisable on stop.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}
}
