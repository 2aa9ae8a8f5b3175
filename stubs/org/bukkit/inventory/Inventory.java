// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface, not this class.
 */
public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(int size, String name) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() { return name; }
	public ItemStack getItem(int slot) { return slot >= 0 && slot < items.length ? items[slot] : null; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void clear() { java.util.Arrays.fill(items, null); }
}
