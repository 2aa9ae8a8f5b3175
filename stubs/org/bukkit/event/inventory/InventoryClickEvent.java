// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends PlayerEvent {
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player player, int slot) {
		super(player);
		this.slot = slot;
		// Uses the open menu or else the player's own inventory; Bukkit takes an InventoryView.
		inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
	}

	public Player getWhoClicked() { return getPlayer(); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getCurrentItem() { return inventory.getItem(slot); }
}
