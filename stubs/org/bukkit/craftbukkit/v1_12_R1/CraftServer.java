// Stand-in for a Minecraft 1.12 server, also its world, plugin manager, scheduler and unsafe values.
package org.bukkit.craftbukkit.v1_12_R1;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;

public class CraftServer {
	public Map<String, Player> players = new HashMap<>();
	public List<Entity> entities = new ArrayList<>();
	public Map<String, Command> commands = new HashMap<>();
	public Map<BukkitRunnable, Long> tasks = new LinkedHashMap<>();
	public long tick;
	List<Listener> listeners = new ArrayList<>();
	JavaPlugin plugin;

	public CraftServer(Path dataFolder) throws Exception {
		// A new server replaces the static one, while Bukkit refuses to set a second server.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for(String name : ((Map<String, ?>) description.get("commands")).keySet()) commands.put(name, new Command(name));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.configFile = dataFolder.resolve("config.yml");
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(Paths.get(args.length > 0 ? args[0] : "plugins/PeltaTra"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) server.perform(in.nextLine());
		server.plugin.onDisable();
	}

	public void perform(String line) {
		String[] words = line.split(" ");
		Player player = players.get(words[words[0].equals("drop") ? 1 : 0]);
		if(words[0].equals("join")) {
			players.put(words[1], new Player(words[1], line.endsWith(" op"), new Location(0, 64, 0)));
			entities.add(players.get(words[1]));
		} else if(words[0].equals("stand")) {
			entities.add(new ArmorStand(new Location(Double.parseDouble(words[1]), 64, 0)));
		} else if(words[0].equals("drop")) {
			for(ItemStack itemStack : player.getInventory().items) dropItem(player.getLocation(), itemStack);
			player.getInventory().items.clear();
		} else if(words[0].equals("tick")) {
			for(long end = tick + Long.parseLong(words[1]); tick < end; ) {
				tick++;
				new LinkedHashMap<>(tasks).forEach((task, at) -> {
					if(at <= tick && tasks.remove(task) != null) task.run();
				});
			}
		} else {
			Command command = commands.get(words[1].substring(1));
			// A false result always sends "/name". Unlike Bukkit, a usage set in plugin.yml is
			// never read here.
			if(!command.executor.onCommand(player, command, command.getName(), Arrays.copyOfRange(words, 2, words.length))) player.sendMessage("/" + command.getName());
		}
	}

	public List<Entity> getNearbyEntities(Location location, double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		for(Entity entity : entities) {
			Location at = entity.getLocation();
			if(Math.abs(at.x - location.x) <= x && Math.abs(at.y - location.y) <= y && Math.abs(at.z - location.z) <= z) nearby.add(entity);
		}
		return nearby;
	}

	public Item dropItem(Location location, ItemStack itemStack) {
		Item item = new Item(location, itemStack);
		entities.add(item);
		try {
			for(Listener listener : listeners) {
				for(Method method : listener.getClass().getMethods()) {
					// Calls every @EventHandler method with an ItemSpawnEvent, whatever its
					// parameter type, and nothing can cancel the drop.
					if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new ItemSpawnEvent(item));
				}
			}
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return item;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("Sound " + sound);
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("Effect " + effect);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public ItemStack modifyItemStack(ItemStack itemStack, String nbt) {
		// Only key:"value" pairs are read, and they are merged into the existing tag. Bukkit
		// parses the full NBT text and replaces the tag.
		if(itemStack.tag == null) itemStack.tag = new HashMap<>();
		Matcher matcher = Pattern.compile("(\\w+):\"([^\"]*)\"").matcher(nbt);
		while(matcher.find()) itemStack.tag.put(matcher.group(1), matcher.group(2));
		return itemStack;
	}
}
