/*
 * Holds shared chat text; noperm is built from prefix once, when the class loads.
 */
package de.Mivonex.Utils;

public class Data {
	
	public static String prefix = "§8[§3FFA§8] §7";
	public static String noperm = prefix + "§cDazu hast du keine Rechte";
	
}
