// Bukkit API stand-in: no world is kept; an explosion is printed.
package org.bukkit;

public class World {
	public boolean createExplosion(Location location, float power) {
		System.out.println("Explosion at " + location + " with power " + power);
		return true;
	}
}
