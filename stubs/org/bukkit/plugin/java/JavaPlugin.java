// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public void onEnable() {}
	public void onDisable() {}

	/**
	 * Re-reads plugin.yml on every call and replaces the registered command, unlike Bukkit.
	 */
	public Command getCommand(String name) {
		Map<String, Map<String, Object>> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		if (!yml.get("commands").containsKey(name)) return null;
		Command command = new Command(name);
		Bukkit.commands.put(name, command);
		return command;
	}
}
