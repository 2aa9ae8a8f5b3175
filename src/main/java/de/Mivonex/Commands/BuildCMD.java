/*
 * Toggles build mode for players with the ffa.build permission. The static builders list is shared
 * with Events, which checks it to allow block placing, block breaking and inventory clicks.
 * Entering build mode clears the inventory and sets creative mode. Leaving gives back the kit
 * chooser, sends the player to spawn and sets survival mode.
 */
package de.Mivonex.Commands;

import de.Mivonex.Listener.Events;
import de.Mivonex.Utils.Data;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCMD implements CommandExecutor{

	/**
	 * Events also removes entries when a player joins.
	 */
	public static ArrayList<Player> builders = new ArrayList<Player>();

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		 if (p.hasPermission("ffa.build")) {
			 if (builders.contains(p)) {
				 builders.remove(p);
				 Events.setkit(p);
				 setspawnCMD.teleportToSpawn(p);
				 p.setGameMode(GameMode.SURVIVAL);
				 p.sendMessage(Data.prefix + "§cDu kannst jetzt nichtmehr bauen");
			 } else {
				 builders.add(p);
				 p.getInventory().clear();
				 p.setGameMode(GameMode.CREATIVE);
				 p.sendMessage(Data.prefix + "§aDu kannst nun bauen");
			 }
			 return true;
		 }
		// Returning false makes Bukkit show the command's usage text.
		return false;
	}

	
}
