/*
 * Plugin entry point: on enable it prints a framed banner to the server console and binds the
 * report command to its executor. The static message strings defined here are read by that
 * executor for its replies.
 */
package de.norvitor.main;

import de.norvitor.report.CMD_report;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Color-coded prefix placed before plugin replies; the two strings below are built from it
	 * when the class loads, so changing it changes them too.
	 */
	public static String prefix = "§7[§cReport§7] ";
	public static String noconsole = prefix + "§cYou can't send this Command per Console!";
	public static String noperm = prefix + "§cNo Rights";
	
	public void onEnable() {
		this.getServer().getConsoleSender().sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
		this.getServer().getConsoleSender().sendMessage(prefix);
		this.getServer().getConsoleSender().sendMessage(prefix +  "§aPlugin succefully started!");
		this.getServer().getConsoleSender().sendMessage(prefix +  "§aPlugin §eby §cExampleDev!");
		this.getServer().getConsoleSender().sendMessage(prefix +  "§evisit §ame on §5Youtube§a!");
		this.getServer().getConsoleSender().sendMessage(prefix);
		this.getServer().getConsoleSender().sendMessage("§c<§7-----------§8[§cReport§8]§7------------§c>");
		
		// getCommand looks up the command declared in the plugin description; one shared
		// CMD_report instance then handles every /report call.
		getCommand("report").setExecutor(new CMD_report());
		
		}
		
	}
