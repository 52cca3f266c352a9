// Bukkit API stand-in.
package org.bukkit.entity;

public interface Sheep extends LivingEntity {
}
