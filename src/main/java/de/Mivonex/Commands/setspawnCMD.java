/*
 * Lets a player holding ffa.setspawn store their current location as the spawn in a static field
 * shared by the whole plugin. teleportToSpawn later moves players there, and does nothing until a
 * spawn has been set.
 */
package de.Mivonex.Commands;

import de.Mivonex.Utils.Data;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setspawnCMD implements CommandExecutor{

	public static Location spawn;

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false makes Bukkit show the command's usage text, so a console sender is
		// refused without the spawn changing.
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		 if (p.hasPermission("ffa.setspawn")) {
			 spawn = p.getLocation();
			 p.sendMessage(Data.prefix + "§aDer Spawn wurde gesetzt");
		 } else {
			 p.sendMessage(Data.noperm);
		 }
		return true;
	}
	
	public static void teleportToSpawn(Player p) {
		if (spawn != null) {
			p.teleport(spawn);
		}
	}

	
}
