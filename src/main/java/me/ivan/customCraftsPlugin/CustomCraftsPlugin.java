/*
 * Entry point: onEnable loads the config and shares it through a static field, then registers the
 * listeners and the recipe managers, which all read it.
 */
package me.ivan.customCraftsPlugin;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class CustomCraftsPlugin extends JavaPlugin {

    /**
     * Null until onEnable assigns it, so no listener or recipe manager may run before that.
     */
    public static FileConfiguration configuration;

    @Override
    public void onEnable() {
        // Plugin startup logic
        saveDefaultConfig();
        configuration =  getConfig();


        // PhantomPantsLogic is registered only if enabled at startup; the other listeners are
        // always registered and check their flags per use.
        if (configuration.getBoolean(CustomItems.PHANTOM_PANTS.getKey())){
            this.getServer().getPluginManager().registerEvents(new PhantomPantsLogic(), this);
        }

        this.getServer().getPluginManager().registerEvents(new PlayerInteractListener(), this);
        this.getServer().getPluginManager().registerEvents(new ArmorEffectsListener(),this);
        this.getServer().getPluginManager().registerEvents(new RepairListener(),this);

        ArmorRecipeManager.registerArmorRecipes(this);
        ItemRecipeManager.registerItemRecipes(this);



        getLogger().info("Custom crafts plugin starting!!!!");
    }

    @Override
    public void onDisable() {
    }
}
