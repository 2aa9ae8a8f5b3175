// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private Location location = new Location();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Grants any permission exactly when the player is op, whereas Bukkit checks the named
	 * permission.
	 */
	public boolean hasPermission(String permission) { return op; }
	/**
	 * Does nothing in this stub.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {}
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	public void closeInventory() { openInventory = null; }
	public Inventory getOpenInventory() { return openInventory; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public double getHealth() { return health; }
	public double getMaxHealth() { return maxHealth; }
	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }

	public void setHealth(double health) {
		if (health > maxHealth) throw new IllegalArgumentException();
		this.health = health;
	}
}
