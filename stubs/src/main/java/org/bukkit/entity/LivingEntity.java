// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Bukkit's LivingEntity has many more methods; only these two exist here.
 */
public interface LivingEntity {
	World getWorld();

	Location getLocation();
}
