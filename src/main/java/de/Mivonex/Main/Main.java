/*
 * Plugin entry point. On enable it logs a message, binds the dev, setspawn and build commands to
 * their executors, and registers the single Events listener. On disable it only logs.
 */
package de.Mivonex.Main;

import de.Mivonex.Commands.BuildCMD;
import de.Mivonex.Commands.devCMD;
import de.Mivonex.Commands.setspawnCMD;
import de.Mivonex.Listener.Events;
import de.Mivonex.Utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(Data.prefix + "§awurde aktiviert");
		registerCommands();
		registerEvents();
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Data.prefix + "§cwurde deaktiviert");
	}
	public void registerCommands() {
		// getCommand returns null for a name not declared in plugin.yml, so each of these names
		// must be declared there.
		getCommand("dev").setExecutor(new devCMD());
		getCommand("setspawn").setExecutor(new setspawnCMD());
		getCommand("build").setExecutor(new BuildCMD());
	}
	public void registerEvents() {
		Bukkit.getPluginManager().registerEvents(new Events(), this);
	}
	
}
