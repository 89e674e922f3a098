// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;

/** The one meta of every item, so each cast that the plug-in makes holds. */
public class SimpleItemMeta implements Damageable, LeatherArmorMeta, CompassMeta, Cloneable {
    private String displayName;
    private List<String> lore;
    private Map<Attribute, List<AttributeModifier>> modifiers = new EnumMap<>(Attribute.class);
    private int damage;
    private Color color;
    private Location lodestone;
    private boolean lodestoneTracked = true;

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        // The stored list itself is returned, so edits to it change this meta, whereas the
        // server's meta returns a copy.
        return lore;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public List<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return List.copyOf(modifiers.getOrDefault(attribute, List.of()));
    }

    @Override
    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        // The same modifier can be added again without complaint, whereas the server's meta throws
        // IllegalArgumentException for a modifier already applied.
        return modifiers.computeIfAbsent(attribute, none -> new ArrayList<>()).add(modifier);
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = damage;
    }

    @Override
    public Color getColor() {
        // This gives null when no color is set, whereas the server's leather armor meta gives its
        // default leather color.
        return color;
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public Location getLodestone() {
        return lodestone;
    }

    @Override
    public void setLodestone(Location lodestone) {
        this.lodestone = lodestone == null ? null : lodestone.clone();
    }

    @Override
    public boolean isLodestoneTracked() {
        return lodestoneTracked;
    }

    @Override
    public void setLodestoneTracked(boolean tracked) {
        lodestoneTracked = tracked;
    }

    @Override
    public SimpleItemMeta clone() {
        try {
            SimpleItemMeta copy = (SimpleItemMeta) super.clone();
            copy.setLore(lore);
            copy.setLodestone(lodestone);
            copy.modifiers = new EnumMap<>(Attribute.class);
            modifiers.forEach((attribute, list) -> copy.modifiers.put(attribute, new ArrayList<>(list)));
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
