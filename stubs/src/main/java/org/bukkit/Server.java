// Stand-in for the Bukkit API: the running server with its console and its online players.
package org.bukkit;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Server {
	private final PrintStream out;
	private final CommandSender console;
	private final Map<String, Player> players = new LinkedHashMap<>();

	public Server(PrintStream out) {
		this.out = out;
		console = new CommandSender("console", out);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void join(String name, Collection<String> permissions) {
		players.put(name.toLowerCase(), new Player(name, permissions, out));
	}

	/**
	 * Only exact names, ignoring case; Bukkit's getPlayer also falls back to a matching name
	 * prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}
}
