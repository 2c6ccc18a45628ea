/*
 * Starts the report plugin: on enable it logs a startup line to the console and binds the report
 * command to CMD_report, whose replies reuse the static texts.
 */
package de.norvitor.main;

import de.norvitor.report.CMD_report;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public static String prefix ="§7[§cReport§7] ";
	public static String noconsole = prefix+"§cDu kannst diesen Command nicht per Konsole senden!";
	public static String noperm = prefix+"§cKeine Rechte";


	public void onEnable(){
		getServer().getConsoleSender().sendMessage(prefix + "§aPlugin erfolgreich gestartet");
		getCommand("report").setExecutor(new CMD_report());
		
	}

}
