// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Holds no coordinates or world, unlike Bukkit's Location.
 */
public class Location {
}
