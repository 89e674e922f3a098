// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager(this);
    private final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Keeps the recipe under its key; false when that key is taken. */
    public boolean addRecipe(Recipe recipe) {
        return recipes.putIfAbsent(recipe.getKey(), recipe) == null;
    }

    public Recipe getRecipe(NamespacedKey key) {
        return recipes.get(key);
    }

    /** Loads and enables the plug-in jar given, then prints what it registered. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.pluginManager.loadPlugin(new File(args[0]));
        server.pluginManager.enablePlugin(plugin);
        server.recipes.keySet().forEach(key -> System.out.println("Recipe " + key));
        server.pluginManager.getListeners().forEach(listener -> System.out.println("Listener " + listener.getClass().getSimpleName()));
    }
}
