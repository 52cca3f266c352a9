/*
 * Reads and writes plugins/MCEnhanced/config.yml, resolved against the server's working directory.
 * The file is parsed once when a handler is constructed. LoadConfiguration adds built-in defaults
 * and saves them only when the file does not exist, and saveConfiguration writes whatever the
 * in-memory configuration holds. reloadConfiguration and saveDefaultConfiguration go through the
 * plugin field, so it must be set before they are called.
 */
package crypted.mcenhanced.Handlers;

import crypted.mcenhanced.Core;

import java.io.File;
import java.io.InputStream;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigHandler {
	public Core plugin;
	private String CreateNewFileMessage = ChatColor.YELLOW
			+ "[MCEnhanced] Seems like a config doesn't exist! Creating a new one!";

	private File MEConfig = new File("plugins" + File.separator + "MCEnhanced" + File.separator + "config.yml");
	/**
	 * Parsed at construction, so changes made to the file later are not seen by this handler; a
	 * missing file gives an empty configuration.
	 */
	private FileConfiguration MELoad = YamlConfiguration.loadConfiguration(MEConfig);

	public void LoadConfiguration() {
		if (!MEConfig.exists()) {
			try {
				Bukkit.getConsoleSender().sendMessage(CreateNewFileMessage);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.ExplosionRadius", 10);

				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.pig", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.cow", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.bat", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.chicken", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.cow", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.mooshroom", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.rabbit", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.sheep", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.squid", true);
				MELoad.addDefault("MCEnhanced.ExplosiveAnimals.villager", true);

				// With copyDefaults on, the defaults count as real values when saving, so the file
				// written next contains them instead of being empty.
				MELoad.options().copyDefaults(true);
				saveConfiguration();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void saveConfiguration() {
		// Guard that turns the save into a no-op instead of throwing.
		if (MELoad == null || MEConfig == null) {
			return;
		}
		try {
			// On success or failure a colored status line goes to the console; exceptions are
			// printed and swallowed, so callers never see them.
			getConfiguration().save(MEConfig);
			Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[McEnhanced] Successfully saved config");
		} catch (Exception ex) {
			ex.printStackTrace();
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[McEnhanced] failed to save config!");
		}
	}

	// If there are no configs, pick from the jar
	public void reloadConfiguration() {
		// Looks up a resource with the same name as the file, config.yml, inside the plugin jar;
		// it only supplies defaults and never replaces values already loaded.
		InputStream defaultConfigstream = plugin.getResource(MEConfig.getName());
		if (defaultConfigstream != null) {
			YamlConfiguration defaultconfig = YamlConfiguration.loadConfiguration(defaultConfigstream);
			MELoad.setDefaults(defaultconfig);
		}
	}

	public FileConfiguration getConfiguration() {
		if (MELoad == null) {
			reloadConfiguration();
		}
		return MELoad;
	}

	public void saveDefaultConfiguration() {
		if (!MEConfig.exists()) {
			// With replace set to false an existing file is kept; the exists check skips the copy
			// altogether.
			plugin.saveResource(MEConfig.getName(), false);
		}
	}

	public String getFileName() {
		return MEConfig.getName();
	}
}
