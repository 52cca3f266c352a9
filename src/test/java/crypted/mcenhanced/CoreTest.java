/*
 * Runs Core against the Bukkit stubs in the working directory. Each test removes
 * plugins/MCEnhanced/config.yml, may write its own YAML there, then enables a new Core while
 * System.out is captured, so console messages and the stub World's explosion lines can be checked.
 * Server.die fires deaths through the static PluginManager, and tearDown disables the plug-in
 * before restoring the stream.
 */
package crypted.mcenhanced;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

class CoreTest {
	static final String KEYS = "MCEnhanced.ExplosiveAnimals.";
	final File config = new File("plugins/MCEnhanced/config.yml");
	final PrintStream console = System.out;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Core core;

	@BeforeEach
	void setUp() {
		// File.delete also removes the empty directory that failedSaveSaysOnlyThat leaves at this
		// path, so later tests can write the file again.
		config.delete();
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void tearDown() {
		// The static PluginManager outlives each test, so this drops the old Core's listeners
		// before the next test fires deaths.
		Bukkit.getPluginManager().disablePlugin(core);
		System.setOut(console);
	}

	void enable(String yaml) throws Exception {
		if (yaml != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yaml.getBytes());
		}
		core = new Core();
		core.onEnable();
	}

	@Test
	void freshEnableWritesDefaults() throws Exception {
		enable(null);
		FileConfiguration written = YamlConfiguration.loadConfiguration(config);
		assertEquals(10, written.getInt(KEYS + "ExplosionRadius"));
		for (String animal : "pig cow bat chicken mooshroom rabbit sheep squid villager".split(" ")) {
			assertTrue(written.getBoolean(KEYS + animal, false), animal);
		}
		// A Pig at x=2 should explode with the default radius 10, and the MushroomCow at x=3 gives
		// the second expected explosion.
		Server.die("Pig", 2);
		Server.die("MushroomCow", 3);
		assertTrue(out.toString().contains("Explosion at (2.0, 64.0, 0.0) with power 10.0"), out.toString());
		// Splitting on the word counts it: two explosion lines give three pieces, and 3 - 1 = 2.
		assertEquals(2, out.toString().split("Explosion").length - 1, out.toString());
	}

	@Test
	void failedSaveSaysOnlyThat() throws Exception {
		config.mkdirs();
		enable(null);
		assertTrue(out.toString().contains("[McEnhanced] failed to save config!"));
		assertFalse(out.toString().contains("Successfully"));
	}

	@Test
	void bundledConfigIsSavedWhenMissingAndServesAsDefaults() throws Exception {
		enable("MCEnhanced:\n  ExplosiveAnimals:\n    pig: false\n");
		// Only pig is set in the file, so a radius of 10 here must come from the bundled defaults.
		core.me.reloadConfiguration();
		assertEquals(10, core.me.getConfiguration().getInt(KEYS + "ExplosionRadius"));
		// An existing file must be left alone, so pig stays false; after the delete, the bundled
		// file with radius 10 is written.
		core.me.saveDefaultConfiguration();
		assertFalse(YamlConfiguration.loadConfiguration(config).getBoolean(KEYS + "pig", true));
		config.delete();
		core.me.saveDefaultConfiguration();
		assertEquals(10, YamlConfiguration.loadConfiguration(config).getInt(KEYS + "ExplosionRadius"));
	}

	@Test
	void existingFileIsKeptAndDrivesExplosionsUntilDisable() throws Exception {
		enable("MCEnhanced:\n  ExplosiveAnimals:\n    ExplosionRadius: 4\n    cow: false\n");
		Server.die("Pig", 1);
		Server.die("Cow", 2);
		// Zombie has no stub interface, so Server.die uses a plain LivingEntity, which should not
		// explode.
		Server.die("Zombie", 3);
		Bukkit.getPluginManager().disablePlugin(core);
		String printed = out.toString();
		assertTrue(printed.contains("Explosion at (1.0, 64.0, 0.0) with power 4.0\n"), printed);
		assertEquals(1, printed.split("Explosion").length - 1, printed);
		assertTrue(printed.startsWith("[MCEnhanced] Activating Created by ExampleDev\n"));
		assertTrue(printed.endsWith("[MCEnhanced] Disabling Created by ExampleDev\n"));
		FileConfiguration kept = YamlConfiguration.loadConfiguration(config);
		assertEquals(4, kept.getInt(KEYS + "ExplosionRadius"));
		assertFalse(kept.getBoolean(KEYS + "cow", true));
	}
}
