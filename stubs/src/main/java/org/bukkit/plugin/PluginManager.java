/* Stand-in for the Bukkit API, which no registry here serves: only what WorldEvent uses. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    /** The registered handlers, by the class of the event that each takes. */
    private final Map<Class<?>, List<Consumer<Object>>> handlers = new HashMap<>();

    /** Registers each public @EventHandler method of the listener, static or not. */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.computeIfAbsent(method.getParameterTypes()[0], type -> new ArrayList<>())
                        .add(event -> invoke(method, listener, event));
            }
        }
    }

    /** Hands the event to every handler registered for its class, in the order of registration. */
    public void callEvent(Object event) {
        for (Consumer<Object> handler : handlers.getOrDefault(event.getClass(), List.of())) {
            handler.accept(event);
        }
    }

    private static void invoke(Method method, Listener listener, Object event) {
        try {
            method.invoke(listener, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
