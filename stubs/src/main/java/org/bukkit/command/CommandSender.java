// Stand-in for the Bukkit API: whoever sends a command; what it is sent is printed as "[name] text".
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {
	protected final String name;
	protected final PrintStream out;

	public CommandSender(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
}
