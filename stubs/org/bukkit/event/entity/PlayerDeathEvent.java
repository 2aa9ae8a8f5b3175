// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerDeathEvent extends PlayerEvent {
	private String deathMessage;

	/**
	 * Takes no drops, experience or message, unlike Bukkit.
	 */
	public PlayerDeathEvent(Player player) {
		super(player);
		deathMessage = player.getName() + " died";
	}

	public Player getEntity() { return getPlayer(); }
	public String getDeathMessage() { return deathMessage; }
	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}
