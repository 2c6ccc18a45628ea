/*
 * Handles the report command, which lets a player flag another online player for a reason so that
 * staff see it in chat. Checks run in a fixed order: the sender must be a player, then hold
 * Report.use, then pass exactly two arguments, then name an online player, and finally give a
 * known reason. Each failed check sends the sender a prefixed message and a sound. A known reason
 * confirms to the reporter and prints a framed block to every online holder of Report.get.
 */
package de.norvitor.report;

import de.norvitor.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_report implements CommandExecutor{
ArrayList<String> reportlogin = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The console and command blocks stop here with false, before the cast below, which is why
		// that cast cannot fail.
		if(!(cs instanceof Player)){
			cs.sendMessage(Main.noconsole);
			return false;
		}
		Player p = (Player) cs;
		// Lacking Report.use skips all argument handling and lands in the outer else, which sends
		// noperm with its own sound.
		if(p.hasPermission("Report.use")){
			// An args array cannot have a negative length, so this case is only the bare command
			// with no arguments.
			if(args.length <= 0){
				p.sendMessage(Main.prefix+"§aBitte verwende §c/report §7[§eName§7] [§cHacking/1, Cheating/2, Bugusing/3, Beleidigung/4, Verhalten/5, Spawntrapping/6§a!");
				p.playSound(p.getLocation(), Sound.ARROW_HIT, 100, 1);
		}else if(args.length == 2){
			// Null here means no online player matched the name, which leads to the not-found
			// reply.
			Player t = Bukkit.getPlayer(args[0]);
			if(t != null){
				// Each reason is accepted by its word, ignoring case, or by its number, so
				// "hacking", "HACKING" and "1" all take this branch. A reason matching no branch
				// sends no message at all.
				if(args[1].equalsIgnoreCase("Hacking") || args[1].equalsIgnoreCase("1")){
					p.sendMessage(Main.prefix+"§aReport wurde abgeschickt! §7[§4Hacking§7]");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 100, 1);
					// Recipients are chosen by the Report.get permission alone, so a reporter who
					// also holds it sees their own report.
					for(Player all : Bukkit.getOnlinePlayers()){
					if(all.hasPermission("Report.get")){
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						// The target line uses t.getName(), the matched player's name, rather than
						// the typed argument.
						all.sendMessage("§7[§aName§7] §e"+t.getName());
						all.sendMessage("§7[§avon§7] §e"+p.getName());
						all.sendMessage("§7[§aGrund§7] §cHacking");
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						// The sound is played to each recipient at the reporter's location, not at
						// the recipient's own.
						all.playSound(p.getLocation(), Sound.LEVEL_UP, 100, 1);
						}
					}
				}else if(args[1].equalsIgnoreCase("Cheating") || args[1].equalsIgnoreCase("2")){
					p.sendMessage(Main.prefix+"§aReport wurde abgeschickt! §7[§4Cheating§7]");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 100, 1);
					for(Player all : Bukkit.getOnlinePlayers()){
					if(all.hasPermission("Report.get")){
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.sendMessage("§7[§aName§7] §e"+t.getName());
						all.sendMessage("§7[§avon§7] §e"+p.getName());
						all.sendMessage("§7[§aGrund§7] §cCheating");
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.playSound(p.getLocation(), Sound.LEVEL_UP, 100, 1);
						}
					}
				}else if(args[1].equalsIgnoreCase("Bugusing") || args[1].equalsIgnoreCase("3")){
					p.sendMessage(Main.prefix+"§aReport wurde abgeschickt! §7[§4Bugusing§7]");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 100, 1);
					for(Player all : Bukkit.getOnlinePlayers()){
					if(all.hasPermission("Report.get")){
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.sendMessage("§7[§aName§7] §e"+t.getName());
						all.sendMessage("§7[§avon§7] §e"+p.getName());
						all.sendMessage("§7[§aGrund§7] §cBugusing");
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.playSound(p.getLocation(), Sound.LEVEL_UP, 100, 1);
						}
					}
				}else if(args[1].equalsIgnoreCase("Beleidigung") || args[1].equalsIgnoreCase("4")){
					p.sendMessage(Main.prefix+"§aReport wurde abgeschickt! §7[§4Beleidigung§7]");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 100, 1);
					for(Player all : Bukkit.getOnlinePlayers()){
					if(all.hasPermission("Report.get")){
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.sendMessage("§7[§aName§7] §e"+t.getName());
						all.sendMessage("§7[§avon§7] §e"+p.getName());
						all.sendMessage("§7[§aGrund§7] §cBeleidigung");
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.playSound(p.getLocation(), Sound.LEVEL_UP, 100, 1);
						}
					}
				}else if(args[1].equalsIgnoreCase("Verhalten") || args[1].equalsIgnoreCase("5")){
					p.sendMessage(Main.prefix+"§aReport wurde abgeschickt! §7[§4Verhalten§7]");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 100, 1);
					for(Player all : Bukkit.getOnlinePlayers()){
					if(all.hasPermission("Report.get")){
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.sendMessage("§7[§aName§7] §e"+t.getName());
						all.sendMessage("§7[§avon§7] §e"+p.getName());
						all.sendMessage("§7[§aGrund§7] §cVerhalten");
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.playSound(p.getLocation(), Sound.LEVEL_UP, 100, 1);
						}
					}
				}else if(args[1].equalsIgnoreCase("Spawntrapping") || args[1].equalsIgnoreCase("6")){
					p.sendMessage(Main.prefix+"§aReport wurde abgeschickt! §7[§4Spawntrapping§7]");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 100, 1);
					for(Player all : Bukkit.getOnlinePlayers()){
					   if(all.hasPermission("Report.get")){
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.sendMessage("§7[§aName§7] §e"+t.getName());
						all.sendMessage("§7[§avon§7] §e"+p.getName());
						all.sendMessage("§7[§aGrund§7] §cSpawntrapping");
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.playSound(p.getLocation(), Sound.LEVEL_UP, 100, 1);
						}
					}
				}else if(args[1].equalsIgnoreCase("Trolling") || args[1].equalsIgnoreCase("7")){
					// Unlike the other confirmations, this one shows the reason without the
					// surrounding brackets.
					p.sendMessage(Main.prefix+"§aReport wurde abgeschickt! §4Trolling");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 100, 1);
					for(Player all : Bukkit.getOnlinePlayers()){
						if(all.hasPermission("Report.get")){
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.sendMessage("§7[§aName§7] §e"+t.getName());
						all.sendMessage("§7[§avon§7] §e"+p.getName());
						all.sendMessage("§7[§aGrund§7] §cTrolling");
						all.sendMessage("");
						all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
						all.sendMessage("");
						all.playSound(p.getLocation(), Sound.LEVEL_UP, 100, 1);
						}
					}
				}
			}else{
				// The reply echoes the name exactly as it was typed, since no matched player
				// exists to read a name from.
				p.sendMessage(Main.prefix+"§aDer Spieler §c"+args[0]+" §akonnte nicht gefunden werden!");
				p.playSound(p.getLocation(), Sound.ARROW_HIT, 100, 1);
			}
		}else{
			// Same text and sound as the no-argument case, so a wrong argument count reads like a
			// request for help.
			p.sendMessage(Main.prefix+"§aBitte verwende §c/report §7[§eName§7] [§cHacking/1, Cheating/2, Bugusing/3, Beleidigung/4, Verhalten/5, Spawntrapping/6§a!");
		p.playSound(p.getLocation(), Sound.ARROW_HIT, 100, 1);
	}
}else{
	// Reached whenever the sender lacks Report.use, whatever arguments were given.
	p.sendMessage(Main.noperm);
	p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 100, 1);
}
		// Every player path has sent its own reply, so Bukkit adds no usage text.
		return true;
	}
}
