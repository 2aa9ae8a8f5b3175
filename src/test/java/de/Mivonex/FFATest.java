/*
 * JUnit tests that enable the plugin once against the Bukkit stubs and then drive it by firing
 * events through the plugin manager and dispatching commands. They check the resulting player
 * state, cancellation flags and printed chat. System.out is redirected into one static buffer
 * before enabling, so said() returns everything printed since then by every test, and assertions
 * therefore look for text with contains. The spawn field in setspawnCMD is static and shared
 * across tests as well, so each test that compares a player's location with the spawn calls
 * setspawn() first.
 */
package de.Mivonex;

import static org.junit.Assert.*;

import de.Mivonex.Main.Main;
import de.Mivonex.Utils.Data;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class FFATest {

	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void enable() throws Exception {
		// This must run before onEnable, so the enable message printed to the console lands in the
		// buffer; autoflush pushes each println through at once.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new Main().onEnable();
	}

	static String said() throws Exception {
		return out.toString("UTF-8");
	}

	/**
	 * Returns the same event after every listener has run, so a caller can read whether it was
	 * cancelled or which message a handler left.
	 */
	static <T extends Event> T call(T event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	static Player join(String name, boolean op) {
		Player p = new Player(name, op);
		call(new PlayerJoinEvent(p));
		return p;
	}

	/**
	 * Runs /setspawn as an op player and returns that player's Location object, which assertReset
	 * later compares by identity.
	 */
	static Location setspawn() {
		Player admin = new Player("Admin", true);
		Bukkit.dispatchCommand(admin, "setspawn");
		return admin.getLocation();
	}

	static void assertItem(ItemStack item, Material type, int amount, String name) {
		assertEquals(type, item.getType());
		assertEquals(amount, item.getAmount());
		assertEquals(name, item.getItemMeta().getDisplayName());
	}

	/**
	 * Max health is expected back at 20 even when a test lowered it first, as the join test does
	 * with 10.
	 */
	static void assertReset(Player p, Location spawn) {
		assertEquals(20, p.getHealth(), 0);
		assertEquals(20, p.getMaxHealth(), 0);
		assertItem(p.getInventory().getItem(4), Material.CHEST, 1, "§cWähle ein Kit");
		assertSame(spawn, p.getLocation());
	}

	@Test
	public void enablingAnnouncesItAndDevNamesTheDeveloper() throws Exception {
		assertTrue(said().contains("[Console] " + Data.prefix + "§awurde aktiviert"));
		assertTrue(Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "dev"));
		assertTrue(said().contains("[Console] " + Data.prefix + "Dieses Plugin wurde von §3Mivonex"));
	}

	@Test
	public void theArenaIsLockedDown() {
		Player p = join("Spieler", false);
		// Every event here must come back cancelled; because no menu is open, the click lands on
		// slot 4 of the player's own inventory.
		for (Event e : new Event[] {new BlockPlaceEvent(p), new BlockBreakEvent(p), new InventoryClickEvent(p, 4),
				new PlayerDropItemEvent(), new PlayerPickupItemEvent(), new PlayerItemDamageEvent(),
				new EntityDamageEvent(EntityDamageEvent.DamageCause.FALL), new FoodLevelChangeEvent(), new WeatherChangeEvent(),
				new PlayerAchievementAwardedEvent()}) {
			assertTrue(call(e).isCancelled());
		}
		// Fall damage is blocked above, while attack damage must pass through uncancelled.
		assertFalse(call(new EntityDamageEvent(EntityDamageEvent.DamageCause.ENTITY_ATTACK)).isCancelled());
	}

	@Test
	public void setspawnSetsTheSpawnWhereJoiningPlayersStand() throws Exception {
		Location spawn = setspawn();
		// A non-op player gets the no-permission message, and the console is refused because it is
		// not a Player, so the stub prints "/setspawn" to it; neither call may move the spawn.
		Bukkit.dispatchCommand(new Player("Spieler", false), "setspawn");
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "setspawn");
		assertTrue(said().contains("[Admin] " + Data.prefix + "§aDer Spawn wurde gesetzt"));
		assertTrue(said().contains("[Spieler] " + Data.noperm));
		Player p = new Player("Neu", false);
		p.setMaxHealth(10);
		// The join handler must clear the join message and reset the player, which includes
		// restoring max health from 10 to 20.
		assertNull(call(new PlayerJoinEvent(p)).getJoinMessage());
		assertReset(p, spawn);
	}

	static Player openMenu(Action action) {
		Player p = join("Spieler", false);
		// Slot 4 holds the kit chest, so holding it makes the interact event act on the chest.
		p.getInventory().setHeldItemSlot(4);
		call(new PlayerInteractEvent(p, action));
		return p;
	}

	/**
	 * entry is the menu slot to click, and slot is the inventory slot where the kit item is
	 * expected.
	 */
	static void chooseKit(int entry, int slot, Material type, int amount, String name) {
		Player p = openMenu(Action.RIGHT_CLICK_AIR);
		assertEquals("§3Kits", p.getOpenInventory().getName());
		// Slot -999 is outside every slot, so getCurrentItem is null and the menu must stay open.
		call(new InventoryClickEvent(p, -999));
		assertNotNull(p.getOpenInventory());
		call(new InventoryClickEvent(p, entry));
		assertNull(p.getOpenInventory());
		assertItem(p.getInventory().getItem(slot), type, amount, name);
	}

	@Test
	public void theKitChestOpensTheMenuWhoseEntriesGiveTheKits() {
		assertNull(openMenu(Action.LEFT_CLICK_BLOCK).getOpenInventory());
		// Each call joins a fresh Player object, so items from an earlier kit are not in the
		// checked inventory.
		chooseKit(0, 8, Material.ARROW, 5, "§7Pfeile");
		chooseKit(1, 8, Material.ENDER_PEARL, 16, "§7Enderperlen");
		chooseKit(2, 2, Material.GOLDEN_APPLE, 8, "§7Heilung");
	}

	@Test
	public void deathAndRespawnResetThePlayer() {
		Location spawn = setspawn();
		Player p = new Player("Spieler", false);
		// Health is lowered first so that the reset to 20 can be observed.
		p.setHealth(5);
		// The death handler itself must clear the death message and reset the player, before any
		// respawn event.
		assertNull(call(new PlayerDeathEvent(p)).getDeathMessage());
		assertReset(p, spawn);
		// Moving away, emptying the inventory and lowering health undo the reset, so the respawn
		// handler has to perform it again.
		p.teleport(new Location());
		p.getInventory().clear();
		p.setHealth(5);
		call(new PlayerRespawnEvent(p));
		assertReset(p, spawn);
	}

	@Test
	public void buildTogglesBuildModeWithThePermission() throws Exception {
		Location spawn = setspawn();
		Player p = join("Builder", true);
		Bukkit.dispatchCommand(p, "build");
		assertEquals(GameMode.CREATIVE, p.getGameMode());
		assertNull(p.getInventory().getItem(4));
		assertFalse(call(new BlockPlaceEvent(p)).isCancelled());
		// Moving away first shows that leaving build mode sends the player back to spawn.
		p.teleport(new Location());
		Bukkit.dispatchCommand(p, "build");
		assertEquals(GameMode.SURVIVAL, p.getGameMode());
		assertReset(p, spawn);
		assertTrue(call(new BlockPlaceEvent(p)).isCancelled());
		// Successful toggles must return true; otherwise the stub Command would print the usage
		// line "/build".
		assertFalse(said().contains("[Builder] /build"));
		Bukkit.dispatchCommand(p, "build");
		// A rejoin under the same name must end build mode both for the new Player object and for
		// p, whose block placing is cancelled again.
		Player rejoined = new Player("Builder", true);
		rejoined.setGameMode(GameMode.CREATIVE);
		call(new PlayerJoinEvent(rejoined));
		assertEquals(GameMode.SURVIVAL, rejoined.getGameMode());
		assertTrue(call(new BlockPlaceEvent(p)).isCancelled());
		// The console and a non-op player may not toggle build mode, and the non-op player stays
		// in survival.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "build");
		Player q = join("Spieler", false);
		Bukkit.dispatchCommand(q, "build");
		assertEquals(GameMode.SURVIVAL, q.getGameMode());
	}
}
