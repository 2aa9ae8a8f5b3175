// The server's part, for the README's start.
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;

var plugin = new de.Mivonex.Main.Main();
plugin.onEnable();
var events = Bukkit.getPluginManager();
var admin = new Player("Admin", true);
events.callEvent(new PlayerJoinEvent(admin));
Bukkit.dispatchCommand(admin, "setspawn");
Bukkit.dispatchCommand(admin, "build");
var p = new Player("Spieler", false);
events.callEvent(new PlayerJoinEvent(p));
p.getInventory().setHeldItemSlot(4);
events.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
System.out.println("Menü: " + p.getOpenInventory().getName());
events.callEvent(new InventoryClickEvent(p, 0));
System.out.println("Slot 0: " + p.getInventory().getItem(0).getItemMeta().getDisplayName());
var place = new BlockPlaceEvent(p);
events.callEvent(place);
System.out.println("Block gesetzt: " + !place.isCancelled());
plugin.onDisable();
/exit
