/*
 * Plugin entry point. On enable it logs a banner to the console and binds the report, spec, unspec
 * and reports commands to one shared executor. On disable it logs a matching banner.
 */
package me.report.main;

import me.report.cmd.report;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage("§l§8------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage(data.pr + "Das Plugin wurde erfolgreich §aAktiviert!");
		Bukkit.getConsoleSender().sendMessage(data.pr + "Coded by: §bExample_Dev");
		Bukkit.getConsoleSender().sendMessage(data.pr + "§5YouTube§7: §bExampleChannel");
		Bukkit.getConsoleSender().sendMessage("§l§8------------------------------------------------");
		
		// One shared executor so all commands see the same report list
		report executor = new report();
		// getPluginCommand returns null for a command missing from the plugin description, so all
		// four must be declared there or enabling throws.
		Bukkit.getPluginCommand("report").setExecutor(executor);
		Bukkit.getPluginCommand("spec").setExecutor(executor);
		Bukkit.getPluginCommand("unspec").setExecutor(executor);
		Bukkit.getPluginCommand("reports").setExecutor(executor);
	}
	
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§l§8------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage(data.pr + "Das Plugin wurde erfolgreich §cDeaktiviert!");
		Bukkit.getConsoleSender().sendMessage(data.pr + "Coded by: §bExample_Dev");
		Bukkit.getConsoleSender().sendMessage(data.pr + "§5YouTube§7: §bExampleChannel");
		Bukkit.getConsoleSender().sendMessage("§l§8------------------------------------------------");
	}

}
