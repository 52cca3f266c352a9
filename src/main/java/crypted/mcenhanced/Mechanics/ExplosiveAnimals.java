/*
 * Makes certain mobs explode where they die: one handler per type, each gated by its own boolean
 * switch in config.yml. Every handler receives every EntityDeathEvent. It checks its switch first,
 * then returns early unless the dying entity is its type. The explosion radius is read once when
 * the listener is built, and the switches come from the configuration loaded at that same moment,
 * so file edits made afterwards are not picked up.
 */
package crypted.mcenhanced.Mechanics;

import crypted.mcenhanced.Handlers.ConfigHandler;

import org.bukkit.entity.Bat;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class ExplosiveAnimals implements Listener {

	ConfigHandler me = new ConfigHandler();
	/**
	 * Read once at construction; this handler has no defaults set, so getInt yields 0 if the key
	 * is absent from the file at that time.
	 */
	int ExplosionRadius = me.getConfiguration().getInt("MCEnhanced.ExplosiveAnimals.ExplosionRadius");

	@EventHandler
	public void PigExplosion(EntityDeathEvent event) {
		// The true default means a switch missing from the file counts as enabled.
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.pig", true)) {
			if (!(event.getEntity() instanceof Pig)) {
				return;
			} else {
				Pig Animal = (Pig) event.getEntity();
				// The int radius is widened to the float power of createExplosion, centred on
				// where the pig died; for example, the default value 10 becomes power 10.0.
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void CowExplosion(EntityDeathEvent event) {
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.cow", true)) {
			// In Bukkit, MushroomCow extends Cow, so mooshrooms are excluded here; otherwise a
			// dying mooshroom would also explode under the cow switch, in addition to
			// MooshroomExplosion.
			if (!(event.getEntity() instanceof Cow) || event.getEntity() instanceof MushroomCow) {
				return;
			} else {
				Cow Animal = (Cow) event.getEntity();
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void BatExplosion(EntityDeathEvent event) {
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.bat", true)) {
			if (!(event.getEntity() instanceof Bat)) {
				return;
			} else {
				Bat Animal = (Bat) event.getEntity();
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void ChickenExplosion(EntityDeathEvent event) {
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.chicken", true)) {
			if (!(event.getEntity() instanceof Chicken)) {
				return;
			} else {
				Chicken Animal = (Chicken) event.getEntity();
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void MooshroomExplosion(EntityDeathEvent event) {
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.mooshroom", true)) {
			if (!(event.getEntity() instanceof MushroomCow)) {
				return;
			} else {
				MushroomCow Animal = (MushroomCow) event.getEntity();
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void RabbitExplosion(EntityDeathEvent event) {
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.rabbit", true)) {
			if (!(event.getEntity() instanceof Rabbit)) {
				return;
			} else {
				Rabbit Animal = (Rabbit) event.getEntity();
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void SheepExplosion(EntityDeathEvent event) {
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.sheep", true)) {
			if (!(event.getEntity() instanceof Sheep)) {
				return;
			} else {
				Sheep Animal = (Sheep) event.getEntity();
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void SquidExplosion(EntityDeathEvent event) {
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.squid", true)) {
			if (!(event.getEntity() instanceof Squid)) {
				return;
			} else {
				Squid Animal = (Squid) event.getEntity();
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void VillagerExplosion(EntityDeathEvent event) {
		if (me.getConfiguration().getBoolean("MCEnhanced.ExplosiveAnimals.villager", true)) {
			if (!(event.getEntity() instanceof Villager)) {
				return;
			} else {
				Villager Animal = (Villager) event.getEntity();
				Animal.getWorld().createExplosion(Animal.getLocation(), ExplosionRadius);
			}
		} else {
			return;
		}
	}
}
