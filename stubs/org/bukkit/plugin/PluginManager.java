// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Object[]> listeners = new ArrayList<>();
	public void enable(String name, JavaPlugin p) { p.name = name; plugins.put(name, p); p.onEnable(); }
	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(new Object[] {l, p}); }
	/**
	 * Does not call onDisable, unlike Bukkit's disablePlugin.
	 */
	public void disablePlugin(JavaPlugin p) { plugins.values().remove(p); listeners.removeIf(r -> r[1] == p); }
	public void callEvent(Object e) throws ReflectiveOperationException {
		for (Object[] r : listeners)
			for (Method m : r[0].getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(r[0], e);
	}
}
