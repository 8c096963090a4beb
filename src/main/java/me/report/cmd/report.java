/*
 * Runs four chat commands that share one in-memory list of reported names. /report adds a name to
 * the list and alerts each online player holding report.see. /spec teleports a permitted player to
 * a named online player, drops that name from the list and hides the watcher from all online
 * players. /unspec shows the watcher again, and /reports prints the list. The list lives only in
 * this executor instance, so all four commands must be routed to the same object.
 */
package me.report.cmd;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import java.util.ArrayList;
import java.util.List;

import me.report.main.data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class report implements CommandExecutor {
	/**
	 * Reported names in the order they were added. A name reported twice appears twice, and each
	 * /spec removes only one exact-case match.
	 */
	ArrayList<String> rp = new ArrayList<>();
	
	public List<String> list(){
		return rp;
	}

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			s.sendMessage(data.pr + "§cNur Spieler können das!");
			return true;
		}
		Player p = (Player) s;
		if (cmd.getName().equalsIgnoreCase("report")) {
			if(args.length == 2){
				// The self-check ignores case, so a player named steve who reports Steve is
				// refused.
				if(!args[0].equalsIgnoreCase(p.getName())){
					rp.add(args[0]);
					for (Player all : Bukkit.getOnlinePlayers()) {
						if (all.hasPermission("report.see")) {
							all.sendMessage(" ");
							all.sendMessage(data.pr + "§aReport!");
							all.sendMessage(data.pr + "§7Grund » §c" + args[1]);
							all.sendMessage(data.pr + "§7Reportet » §c" + args[0]);
							all.sendMessage(data.pr + "§7Von » §a" + p.getName());
							all.sendMessage(data.pr + "§7/spec §b" + args[0]);
							all.sendMessage(data.pr + "§7Nehme den Report an!");
							all.sendMessage("   ");
							ActionBarAPI.sendActionBar(all, data.pr + "§bEs sind noch Reports offen", 160);
						}
					}
					p.sendMessage(data.pr + "§7Du hast den report von §c" + args[0] + " §7erstellt!");
					p.sendMessage(data.pr + "§7Ein §aTeam-Mitglied §7wird sich darum kümmern!");
				}else{
					p.sendMessage(data.pr + "§cDu kannst dich nicht Selber Reporten!");
				}
			}else{
				p.sendMessage(data.pr + "§cBenutze /report <Name> <Grund>");
			}
		}
		if (cmd.getName().equalsIgnoreCase("spec")) {
			if (args.length == 1) {
				if (p.hasPermission("report.spec")) {
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null) {
						p.sendMessage(data.pr + "§c" + args[0] + " ist nicht online!");
						return true;
					}
					p.teleport(target);
					// This removes the typed argument, not target.getName(), so an entry is
					// dropped only if its case matches what was typed.
					rp.remove(args[0]);
					
					for(Player all: Bukkit.getOnlinePlayers()){
						all.hidePlayer(p);
					}
					
					p.sendMessage(data.pr + "§7Du beobachtest nun » §c" + target.getName());
				}
			}else{
				p.sendMessage(data.pr + "§cBenutze /spec <Name>");
			}
		}
		if (cmd.getName().equalsIgnoreCase("unspec")) {
			if (args.length == 0) {
				if (p.hasPermission("report.spec")) {
					p.sendMessage(data.pr + "§7Du beobachtest nun nicht mehr!");
					
					for(Player all: Bukkit.getOnlinePlayers()){
						all.showPlayer(p);
					}
				}
			}
		}
		if (cmd.getName().equalsIgnoreCase("reports")) {
			if (args.length == 0) {
				if (p.hasPermission("report.list")) {
					for (String name : list()) {
						p.sendMessage(data.pr + "§7 » §c" + name);
					}
			        return true;
				}
			}
		}
		return true;
	}
}
