// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.generator.structure.Structure;
import org.bukkit.util.StructureSearchResult;

public class World {
    private final Map<Particle, Integer> particles = new EnumMap<>(Particle.class);
    private final List<StructureSearchResult> structures = new ArrayList<>();

    public void spawnParticle(Particle particle, Location location, int count) {
        particles.merge(particle, count, Integer::sum);
    }

    public int getParticleCount(Particle particle) {
        return particles.getOrDefault(particle, 0);
    }

    /** Places a structure of that kind in this world. */
    public void addStructure(Structure structure, Location location) {
        structures.add(new StructureSearchResult(structure, location));
    }

    /** The nearest placed structure of that kind within radius chunks (16 blocks each), else null. */
    public StructureSearchResult locateNearestStructure(Location origin, Structure structure, int radius, boolean findUnexplored) {
        return structures.stream()
                .filter(found -> found.getStructure() == structure && found.getLocation().distance(origin) <= radius * 16)
                .min(Comparator.comparingDouble(found -> found.getLocation().distance(origin)))
                .orElse(null);
    }
}
