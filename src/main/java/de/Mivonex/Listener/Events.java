/*
 * Enforces the arena rules and runs the kit flow. Joining, dying and respawning reset health, send
 * the player to spawn and give only a chest in slot 4 through setkit. Right-clicking while holding
 * that chest opens a 54-slot menu titled "§3Kits". Clicking an icon in that menu calls setffa,
 * setenderman or setbogen, which replaces the inventory. Players in BuildCMD.builders may place
 * and break blocks and move items, and all other players are blocked. Item pickup and drop, item
 * wear, fall damage, hunger, weather changes and achievements are cancelled for everyone.
 */
package de.Mivonex.Listener;

import de.Mivonex.Commands.BuildCMD;
import de.Mivonex.Commands.setspawnCMD;
import de.Mivonex.Utils.ItemManager;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;

public class Events implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		try {
			Player p = e.getPlayer();
			// Entries are matched by name rather than by object, so an entry added in an earlier
			// session is also removed, and every join starts outside build mode.
			BuildCMD.builders.removeIf(b -> b.getName().equals(p.getName()));
			p.setGameMode(GameMode.SURVIVAL);
			setspawnCMD.teleportToSpawn(p);
			setkit(p);
			e.setJoinMessage(null);
		} catch (Exception e2) {
			return;
		}
	}
	
	@EventHandler
	public void onJoin2(PlayerJoinEvent e) {
		try {
			Player p = e.getPlayer();
			p.setMaxHealth(20);
			p.setHealth(20);
			e.setJoinMessage(null);
		} catch (Exception e2) {
			return;
		}
	}
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		p.setMaxHealth(20);
		p.setHealth(20);
		// onRespawn repeats the spawn teleport and setkit when the player respawns.
		e.setDeathMessage(null);
		setkit(p);
		setspawnCMD.teleportToSpawn(p);
		
	}
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		try {
			Player p = e.getPlayer();
			p.setMaxHealth(20);
			p.setHealth(20);
			setspawnCMD.teleportToSpawn(p);
			setkit(p);
		} catch (Exception e1) {
			return;
		}
	}
	
	/**
	 * All three kits follow the same steps: clear, fill the armour slots and hotbar slots, then
	 * close any open window so the Kits menu disappears after a choice.
	 */
	public static void setffa(Player p) {
		p.getInventory().clear();
		p.getInventory().setHelmet(ItemManager.createItem(Material.IRON_HELMET, 1, 0, "§fRüstung"));
		p.getInventory().setChestplate(ItemManager.createItem(Material.IRON_CHESTPLATE, 1, 0, "§fRüstung"));
		p.getInventory().setLeggings(ItemManager.createItem(Material.IRON_LEGGINGS, 1, 0, "§fRüstung"));
		p.getInventory().setBoots(ItemManager.createItem(Material.IRON_BOOTS, 1, 0, "§fRüstung"));
		p.getInventory().setItem(0, ItemManager.createItem(Material.IRON_SWORD, 1, 0, "§7Schwert"));
		p.getInventory().setItem(1, ItemManager.createItem(Material.FISHING_ROD, 1, 0, "§7Angel"));
		p.getInventory().setItem(2, ItemManager.createItem(Material.BOW, 1, 0, "§7Bogen"));
		p.getInventory().setItem(8, ItemManager.createItem(Material.ARROW, 5, 0, "§7Pfeile"));
		p.closeInventory();
	}
	
	/**
	 * Same layout as setffa but with chainmail, no bow, and 16 ender pearls in slot 8.
	 */
	public static void setenderman(Player p) {
		p.getInventory().clear();
		p.getInventory().setHelmet(ItemManager.createItem(Material.IRON_HELMET, 1, 0, "§fRüstung"));
		p.getInventory().setChestplate(ItemManager.createItem(Material.CHAINMAIL_CHESTPLATE, 1, 0, "§fRüstung"));
		p.getInventory().setLeggings(ItemManager.createItem(Material.CHAINMAIL_LEGGINGS, 1, 0, "§fRüstung"));
		p.getInventory().setBoots(ItemManager.createItem(Material.IRON_BOOTS, 1, 0, "§fRüstung"));
		p.getInventory().setItem(0, ItemManager.createItem(Material.IRON_SWORD, 1, 0, "§7Schwert"));
		p.getInventory().setItem(1, ItemManager.createItem(Material.FISHING_ROD, 1, 0, "§7Angel"));
		p.getInventory().setItem(8, ItemManager.createItem(Material.ENDER_PEARL, 16, 0, "§7Enderperlen"));
		p.closeInventory();
	}
	/**
	 * Archer kit with 8 golden apples in slot 2 and 64 arrows in slot 8.
	 */
	public static void setbogen(Player p) {
		p.getInventory().clear();
		p.getInventory().setHelmet(ItemManager.createItem(Material.LEATHER_HELMET, 1, 0, "§fRüstung"));
		p.getInventory().setChestplate(ItemManager.createItem(Material.GOLD_CHESTPLATE, 1, 0, "§fRüstung"));
		p.getInventory().setLeggings(ItemManager.createItem(Material.LEATHER_LEGGINGS, 1, 0, "§fRüstung"));
		p.getInventory().setBoots(ItemManager.createItem(Material.IRON_BOOTS, 1, 0, "§fRüstung"));
		p.getInventory().setItem(0, ItemManager.createItem(Material.STONE_SWORD, 1, 0, "§7Schwert"));
		p.getInventory().setItem(1, ItemManager.createItem(Material.BOW, 1, 0, "§7Bogen"));
		p.getInventory().setItem(2, ItemManager.createItem(Material.GOLDEN_APPLE, 8, 0, "§7Heilung"));
		p.getInventory().setItem(8, ItemManager.createItem(Material.ARROW, 64, 0, "§7Pfeile"));
		p.closeInventory();
	}
	
	/**
	 * Leaves only the kit chooser in slot 4, the item that onUse reacts to.
	 */
	public static void setkit(Player p) {
		p.getInventory().clear();
		// Armour slots are also set to null one by one, after the clear.
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		p.getInventory().setItem(4, ItemManager.createItem(Material.CHEST, 1, 0, "§cWähle ein Kit"));
	}
	
	@EventHandler 
	public void onUse(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		 if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			// Only the material is checked, not the display name, so any chest in hand opens the
			// menu.
			if (p.getItemInHand().getType() == Material.CHEST) {
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 2);
				// 6*9 gives 54 slots in six rows. Click recognises the menu by this exact title,
				// so the two strings must stay equal.
				Inventory inv = Bukkit.createInventory(p, 6*9, "§3Kits");
				// The icon materials also act as kit keys: Click maps IRON_SWORD, ENDER_PEARL and
				// BOW back to the three kits.
				inv.setItem(0, ItemManager.createItem(Material.IRON_SWORD, 1, 0, "§cStandart"));
				inv.setItem(1, ItemManager.createItem(Material.ENDER_PEARL, 1, 0, "§cEnderman"));
				inv.setItem(2, ItemManager.createItem(Material.BOW, 1, 0, "§cBogenschütze"));
				p.openInventory(inv);
			}
		}
	}
	@EventHandler
	public void Build(BlockPlaceEvent e) {
		// Placing is allowed only for builders; Break applies the same rule to breaking.
		if (BuildCMD.builders.contains(e.getPlayer())) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
		
	}
	@EventHandler
	public void Break(BlockBreakEvent e) {
		if (BuildCMD.builders.contains(e.getPlayer())) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
		
		
	}
	
	@EventHandler
	public void Click(InventoryClickEvent e) {
		// The cast assumes the clicker is a player.
		Player p = (Player) e.getWhoClicked();
		// Non-builders cannot move items in any inventory, including the Kits menu, so clicking an
		// icon chooses a kit without taking the icon.
		if (BuildCMD.builders.contains(e.getWhoClicked())) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
		// clicks outside the inventory window have no item
		if (e.getCurrentItem() == null) {
			return;
		}
		// The three checks are independent, and at most one matches because the item has one type.
		// For example, clicking the bow icon fails the sword and pearl checks and calls setbogen.
		if (e.getInventory().getName().equalsIgnoreCase("§3Kits")) {
			if (e.getCurrentItem().getType() == Material.IRON_SWORD) {
				setffa(p);
			}
		}
		
		if (e.getInventory().getName().equalsIgnoreCase("§3Kits")) {
			if (e.getCurrentItem().getType() == Material.ENDER_PEARL) {
				setenderman(p);
			}
		}
		
		if (e.getInventory().getName().equalsIgnoreCase("§3Kits")) {
			if (e.getCurrentItem().getType() == Material.BOW) {
				setbogen(p);
			}
		}
	}
	
	@EventHandler
	public void Damage(PlayerItemDamageEvent e) {
		// Cancelling durability loss means kit items never wear out.
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onFall(EntityDamageEvent e) {
    	// Only fall damage is cancelled; combat and all other damage still apply.
    	if (e.getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
            e.setCancelled(true);
        }
	}
	
	@EventHandler
	 public void pickup(PlayerPickupItemEvent e) {
	  // Together with Drop, this stops items from leaving or entering inventories through the
	  // world.
	  e.setCancelled(true);
	 }
	
	@EventHandler
	public void Drop(PlayerDropItemEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void Weather(WeatherChangeEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void Hunger(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void Achievement(PlayerAchievementAwardedEvent e) {
		e.setCancelled(true);
	}
}
