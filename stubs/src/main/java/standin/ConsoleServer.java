// Stands in for a Minecraft server: loads one plug-in from its plugin.yml and enables it, then reads
// lines from standard input:
//   join NAME [PERMISSION ...]   player NAME comes online holding those permissions
//   NAME /COMMAND ARGS...        that player types the command
//   /COMMAND ARGS...             typed at the server console
// and prints everything sent to a player or the console as "[NAME] text".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private final Server server;
	private final Map<String, Command> commands = new HashMap<>();

	public ConsoleServer(PrintStream out) {
		server = new Server(out);
		Bukkit.setServer(server);
	}

	/** Loads the plug-in whose plugin.yml the loader holds, hands it its commands, and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, commands);
		plugin.onEnable();
	}

	public void handle(String line) {
		String[] words = line.split(" ");
		if (words[0].equals("join")) {
			server.join(words[1], Arrays.asList(words).subList(2, words.length));
			return;
		}
		CommandSender sender = server.getConsoleSender();
		int at = 0;
		if (!words[0].startsWith("/")) {
			sender = server.getPlayer(words[0]);
			at = 1;
		}
		String label = words[at].substring(1);
		commands.get(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
	}

	/** Takes the plug-in's jar. */
	public static void main(String[] args) throws Exception {
		ConsoleServer host = new ConsoleServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		host.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				host.handle(line.trim());
			}
		}
	}
}
