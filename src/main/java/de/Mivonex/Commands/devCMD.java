/*
 * Command executor that replies to any sender, player or console, with the plugin prefix and a
 * developer credit, and always reports success.
 */
package de.Mivonex.Commands;

import de.Mivonex.Utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class devCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(Data.prefix + "Dieses Plugin wurde von §3Mivonex §7programmiert");
		return true;
	}

	
}
