/*
 * Handles the report command: a player holding Report.use names an online player and one of seven
 * reasons, given as a word or its number. The reporter gets a confirmation and an anvil sound, and
 * every online player with Report.get receives a framed notice naming target, reporter and reason,
 * plus a level-up sound. Wrong argument counts, unknown targets and missing permission each get
 * their own reply and sound.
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

public class CMD_report implements CommandExecutor {
	
	ArrayList<String> reportlogin = new ArrayList<String>();

	/**
	 * Checks run in a fixed order (sender type, permission, argument count, target lookup), and
	 * the first one that fails decides the reply.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders such as the console are refused before the cast below. Returning
		// false here makes Bukkit also show the command's usage text.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.noconsole);
			return false;
		}
		
		Player player = (Player) sender;
		
		if(player.hasPermission("Report.use")) {
		// Together these two checks accept exactly two arguments; zero, one, or three or more all
		// end in the same usage reply.
		if(args.length > 0) {
			if(args.length == 2) {
				
				// Looks up an online player by the typed name; null when none matches, which leads
				// to the not-found reply.
				Player target = Bukkit.getPlayer(args[0]);
				
				if(target != null) {
					// Each reason accepts its word in any letter case or its number, so "HACKING"
					// and "1" both pick this branch. If the second argument matches none of the
					// seven, nothing is sent and the method still returns true.
					if(args[1].equalsIgnoreCase("Hacking") || args[1].equalsIgnoreCase("1")) {
						player.sendMessage(Main.prefix + "§aReport sent! §7[§4Hacking§7]");
						player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 100, 1);
						// Every online player with Report.get is notified, which can include the
						// reporter or the target.
						for (Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("Report.get")) {
								all.sendMessage("");
							all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
							all.sendMessage("");
							all.sendMessage("§7[§aPlayer§7] §e" + target.getName());
							all.sendMessage("§7[§aBy§7] §e" + player.getName());
							all.sendMessage("§7[§aReason§7] §cHacking" );
							all.sendMessage("");
							all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
							all.sendMessage("");
							// The sound is played at the reporter's location, not at the
							// receiver's.
							all.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 1);
							}
						}
					} else if(args[1].equalsIgnoreCase("Cheating") || args[1].equalsIgnoreCase("2")) {
						player.sendMessage(Main.prefix + "§aReport sent! §7[§4Cheating§7]");
						player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 100, 1);
						for (Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("Report.get")) {
								all.sendMessage("");
							all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
							all.sendMessage("");
							all.sendMessage("§7[§aPlayer§7] §e" + target.getName());
							all.sendMessage("§7[§aBy§7] §e" + player.getName());
							all.sendMessage("§7[§aReason§7] §cCheating" );
							all.sendMessage("");
							all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
							all.sendMessage("");
							all.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 1);
							}
						}
					} else if(args[1].equalsIgnoreCase("Bugusing") || args[1].equalsIgnoreCase("3")) {
						player.sendMessage(Main.prefix + "§aReport sent! §7[§4Bugusing§7]");
						player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 100, 1);
						for (Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("Report.get")) {
								all.sendMessage("");
								all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
								all.sendMessage("");
								all.sendMessage("§7[§aPlayer§7] §e" + target.getName());
								all.sendMessage("§7[§aBy§7] §e" + player.getName());
								all.sendMessage("§7[§aReason§7] §cBugusing" );
								all.sendMessage("");
								all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
								all.sendMessage("");
								all.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 1);
							}
						}
					} else if(args[1].equalsIgnoreCase("insult") || args[1].equalsIgnoreCase("4")) {
						// Confirmation text is capitalized here although the matched word may be
						// typed in any case.
						player.sendMessage(Main.prefix + "§aReport sent! §7[§4Insult§7]");
						player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 100, 1);
						for (Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("Report.get")) {
								all.sendMessage("");
								all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
								all.sendMessage("");
								all.sendMessage("§7[§aPlayer§7] §e" + target.getName());
								all.sendMessage("§7[§aBy§7] §e" + player.getName());
								all.sendMessage("§7[§aReason§7] §cInsult" );
								all.sendMessage("");
								all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
								all.sendMessage("");
								all.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 1);
							}
						}
					} else if(args[1].equalsIgnoreCase("behavior") || args[1].equalsIgnoreCase("5")) {
						player.sendMessage(Main.prefix + "§aReport sent! §7[§4Behavior§7]");
						player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 100, 1);
						for (Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("Report.get")) {
								all.sendMessage("");
									all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
									all.sendMessage("");
									all.sendMessage("§7[§aPlayer§7] §e" + target.getName());
									all.sendMessage("§7[§aBy§7] §e" + player.getName());
									all.sendMessage("§7[§aReason§7] §cBehavior" );
									all.sendMessage("");
									all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
									all.sendMessage("");
									all.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 1);
							}
						}
					} else if(args[1].equalsIgnoreCase("Spawntrapping") || args[1].equalsIgnoreCase("6")) {
						player.sendMessage(Main.prefix + "§aReport sent! §7[§4Spawntrapping§7]");
						player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 100, 1);
								// Same broadcast as the other branches; only the reason line
								// differs.
								for (Player all : Bukkit.getOnlinePlayers()) {
									if(all.hasPermission("Report.get")) {
										 all.sendMessage("");
											all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
											all.sendMessage("");
											all.sendMessage("§7[§aPlayer§7] §e" + target.getName());
											all.sendMessage("§7[§aBy§7] §e" + player.getName());
											all.sendMessage("§7[§aReason§7] §cSpawntrapping" );
											all.sendMessage("");
											all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
											all.sendMessage("");
											all.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 1); 
									}
								}
						} else if(args[1].equalsIgnoreCase("Trolling") || args[1].equalsIgnoreCase("7")) {
							player.sendMessage(Main.prefix + "§aReport sent! §7[§4Trolling§7]");
							player.playSound(player.getLocation(), Sound.ANVIL_BREAK, 100, 1);
							for (Player all : Bukkit.getOnlinePlayers()) {
								if(all.hasPermission("Report.get")) {
										all.sendMessage("");
										all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
										all.sendMessage("");
										all.sendMessage("§7[§aPlayer§7] §e" + target.getName());
										all.sendMessage("§7[§aBy§7] §e" + player.getName());
										all.sendMessage("§7[§aReason§7] §cTrolling" );
										all.sendMessage("");
										all.sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
										all.sendMessage("");
										// Last notification step, run once per receiving player
										// inside the loop.
										all.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 1);
								}
							}
					}
				} else {
					// Echoes the name exactly as typed, since no player object exists for it.
					player.sendMessage(Main.prefix + "§aThe Player §c" + args[0] + " §acould not be found!");
					player.playSound(player.getLocation(), Sound.ARROW_HIT, 100, 1);
				}
					
			} else {
				// Reached with exactly one argument or with three or more.
				player.sendMessage(Main.prefix + "§aPlease use §c/report §7[§ePlayer§7] [§cHacking/1, Cheating/2, Bugusing/3, Insult/4, Behavior/5, Spawntrapping/6§a!");
				player.playSound(player.getLocation(), Sound.ARROW_HIT, 100, 1);
			}
			
		} else {
			// Reached when the command is typed with no arguments at all.
			player.sendMessage(Main.prefix + "§aPlease use §c/report §7[§ePlayer§7] [§cHacking/1, Cheating/2, Bugusing/3, Insult/4, Behavior/5, Spawntrapping/6§a!");
			player.playSound(player.getLocation(), Sound.ARROW_HIT, 100, 1);
		}
		} else {
			// Sent when the player lacks Report.use; the arguments are never examined.
			player.sendMessage(Main.noperm);
			player.playSound(player.getLocation(), Sound.BLAZE_DEATH, 100, 1);
		}
		// Every player path has sent its own reply, so Bukkit adds no usage from the plugin
		// description.
		return true;
	}

}
