/*
 * Plugin entry point that prints a console banner, loads or creates config.yml and saves it, then
 * registers the death listener that makes animals explode. On disable it only prints a message.
 */
package crypted.mcenhanced;

import crypted.mcenhanced.Handlers.ConfigHandler;
import crypted.mcenhanced.Mechanics.ExplosiveAnimals;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	private String Enable = ChatColor.YELLOW + "[MCEnhanced] Activating Created by ExampleDev";
	private String Disable = ChatColor.YELLOW + "[MCEnhanced] Disabling Created by ExampleDev";
	
	ConfigHandler me = new ConfigHandler();

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(Enable);
		me.plugin = this;
		me.LoadConfiguration();
		me.saveConfiguration();
		// The listener builds its own ConfigHandler, which reads config.yml when constructed, so
		// registering it after the save above lets a freshly written file supply the radius and
		// switches.
		Bukkit.getPluginManager().registerEvents(new ExplosiveAnimals(), this);
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Disable);
	}

}
