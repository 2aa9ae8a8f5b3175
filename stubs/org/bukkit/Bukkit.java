// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static final Map<String, Command> commands = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { System.out.println("[Console] " + message); }
		public boolean hasPermission(String permission) { return true; }
	};

	public static CommandSender getConsoleSender() { return console; }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0]);
		// An unknown command throws NullPointerException here and the result is always true, while
		// Bukkit returns false when nothing matches.
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
