// Stand-in for the Bukkit API: the base of a plug-in's main class; the server that loads it hands
// it the server and the commands its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private Server server;
	private Map<String, Command> commands;

	public void init(Server server, Map<String, Command> commands) {
		this.server = server;
		this.commands = commands;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}
}
