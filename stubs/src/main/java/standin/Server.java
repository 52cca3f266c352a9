// Server stand-in, not the game: in a folder holding plugins/, enables each jar there as its
// plugin.yml says, lets one entity of each name given die, then disables the plug-ins.
package standin;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
			Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.onEnable();
			plugins.add(plugin);
		}
		for (int i = 0; i < args.length; i++) {
			die(args[i], i);
		}
		plugins.forEach(Bukkit.getPluginManager()::disablePlugin);
	}

	/** An org.bukkit.entity type of that name, or a plain living entity, dies at x. */
	public static void die(String name, double x) throws Exception {
		Class<?> type = LivingEntity.class;
		try {
			type = Class.forName("org.bukkit.entity." + name);
		} catch (ClassNotFoundException e) {
		}
		World world = new World();
		Location spot = new Location(x, 64, 0);
		Object entity = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, arguments) -> method.getName().equals("getWorld") ? world : spot);
		Bukkit.getPluginManager().callEvent(new EntityDeathEvent((LivingEntity) entity));
	}
}
