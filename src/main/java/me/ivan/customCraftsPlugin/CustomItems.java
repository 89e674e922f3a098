/*
 * Catalog of custom items. Each constant pairs a display title, a single lore line and a key that
 * names both its config flag and its recipe. Crafted items are recognized by matching that lore
 * line.
 */
package me.ivan.customCraftsPlugin;

public enum CustomItems {

    HOME_TELEPORT_SCROLL("Return Scroll", "Right-click to teleport to spawn point","home_teleport_scroll"),
    TRIAL_CHAMBERS_COMPASS("Trial Compass", "Right-click to point to the nearest trial chamber","trial_chambers_compass"),
    NETHER_FORTRESS_COMPASS("Nether Fortress Compass", "Right-click to point to the nearest nether fortress","nether_fortress_compass"),
    UNDERWATER_HUNTER_CHEST("Underwater Hunter", "Grants drowned strength when worn","underwater_hunter_chest"),
    BUNNY_BOOTS("Timid Traveler","Grants rabbit speed when worn","bunny_boots"),
    PHANTOM_PANTS("Levitating Phantom", "Grants slow falling when worn","phantom_pants");



    private final String title;
    /**
     * HelpFuncs.checkLore compares against this text, so editing it stops items crafted earlier
     * from being recognized.
     */
    private final String lore;
    private final String key;

    private CustomItems(String title, String lore,String key){
        this.title=title;
        this.lore=lore;
        this.key=key;
    }

    public String getTitle(){
        return title;
    }

    public String getLore() {
        return lore;
    }

    public String getKey() {
        return key;
    }

    /**
     * A linear scan with exact, case-sensitive matching: "Return Scroll" gives
     * HOME_TELEPORT_SCROLL, while "return scroll" falls through to null.
     */
    public static CustomItems fromTitle(String title){
        for(CustomItems item : values()){
            if(item.title.equals(title)){
                return item;
            }
        }
        return null;
    }

}
