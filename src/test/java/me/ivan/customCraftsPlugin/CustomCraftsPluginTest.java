/*
 * Loads the plug-in from target/classes into a fresh stub Server for each scenario, then checks
 * the recipes it registers and its reactions to armor-change, move, interact and anvil events. The
 * fixed config path is shared by every test. start() deletes or rewrites that file before loading,
 * so each call sees a known config, and removeConfig() clears it afterwards. Helpers build the
 * events and fire them through the server's plugin manager. Assertions then read back what the
 * plug-in changed on the stub Player, World or event.
 */
package me.ivan.customCraftsPlugin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.destroystokyo.paper.event.player.PlayerArmorChangeEvent;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.generator.structure.Structure;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.EquipmentSlotGroup;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.recipe.CraftingBookCategory;
import org.bukkit.inventory.view.AnvilView;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Each test loads the plug-in from target/classes as the server does, then sends it events. */
class CustomCraftsPluginTest {
    /**
     * The data folder the plug-in writes its config to under target. A file left here survives
     * between tests, which is why start() and removeConfig() delete it.
     */
    private static final Path CONFIG = Path.of("target", "CustomCraftsPlugin", "config.yml");
    /**
     * Every recipe key the bundled config enables; the first test expects a registered recipe for
     * each one.
     */
    private static final List<String> KEYS = List.of("trident_craft", "enchanted_golden_apple_craft",
            "home_teleport_scroll", "trial_chambers_compass", "nether_fortress_compass",
            "underwater_hunter_chest", "bunny_boots", "phantom_pants");

    /**
     * The world and player outlive the servers made by repeated start() calls in one test. State
     * the player gained under one config, such as an effect, is still there under the next.
     */
    private final World world = new World();
    private final Player player = new Player(new Location(world, 0, 64, 0));
    private Server server;

    /** Starts with the bundled config, or with one that turns the given keys off. */
    private void start(String... disabled) throws Exception {
        Files.deleteIfExists(CONFIG);
        if (disabled.length > 0) {
            String config = Files.readString(Path.of("target", "classes", "config.yml"));
            for (String key : disabled) {
                config = config.replace(key + ": true", key + ": false");
            }
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, config);
        }
        server = new Server();
        server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin(new File("target/classes")));
    }

    @AfterEach
    void removeConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    /**
     * Recipes are looked up under the lower-case namespace the plug-in registers them with; a
     * disabled or unknown key gives null.
     */
    private Recipe recipe(String key) {
        return server.getRecipe(new NamespacedKey("customcraftsplugin", key));
    }

    /**
     * Gives the item exactly as the plug-in's recipe produces it, so effect and repair checks use
     * the real custom item rather than a hand-built one.
     */
    private ItemStack crafted(CustomItems item) {
        return recipe(item.getKey()).getResult();
    }

    /**
     * Fires only the event and does not touch the player's equipment. Any reaction must therefore
     * come from the old and new items carried by the event.
     */
    private void wear(ItemStack oldItem, ItemStack newItem) {
        server.getPluginManager().callEvent(new PlayerArmorChangeEvent(player, oldItem, newItem));
    }

    /**
     * Sets the fall distance and vertical velocity first, because the move event carries nothing
     * but the player and the handler reads both from it.
     */
    private void fall(float distance, double velocityY) {
        player.setFallDistance(distance);
        player.setVelocity(new Vector(0, velocityY, 0));
        server.getPluginManager().callEvent(new PlayerMoveEvent(player));
    }

    private void click(Player clicker, Action action, EquipmentSlot hand) {
        server.getPluginManager().callEvent(new PlayerInteractEvent(clicker, action, hand));
    }

    /**
     * A new player each time, so the messages, sounds and cooldowns it collects start empty.
     */
    private Player holding(ItemStack item) {
        Player holder = new Player(new Location(world, 0, 64, 0));
        holder.getEquipment().setItem(EquipmentSlot.HAND, item);
        return holder;
    }

    /**
     * The meta is a copy, so setItemMeta must be called again or the damage would be lost.
     */
    private static ItemStack damaged(ItemStack item, int damage) {
        Damageable meta = (Damageable) item.getItemMeta();
        meta.setDamage(damage);
        item.setItemMeta(meta);
        return item;
    }

    private PrepareAnvilEvent anvil(ItemStack first, ItemStack second) {
        PrepareAnvilEvent event = new PrepareAnvilEvent(new AnvilView(first, second));
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Expects the repair cost to equal the number of repair items in the second slot. For example,
     * 2 diamonds cost 2.
     */
    private void assertRepaired(ItemStack first, ItemStack second, int damageLeft) {
        PrepareAnvilEvent event = anvil(first, second);
        assertEquals(damageLeft, ((Damageable) event.getResult().getItemMeta()).getDamage());
        assertEquals(second.getAmount(), event.getView().getRepairCost());
    }

    @Test
    void startWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        // Default start: the written config must hold the bundled "phantom_pants: true", and all
        // keys in KEYS must have a recipe.
        start();
        assertTrue(Files.readString(CONFIG).contains("phantom_pants: true"));
        KEYS.forEach(key -> assertNotNull(recipe(key), key));
        ItemStack pants = crafted(CustomItems.PHANTOM_PANTS);

        // Restarts with two keys off. Their recipes are gone while others, such as bunny_boots,
        // stay.
        start("phantom_pants", "trident_craft");
        assertTrue(Files.readString(CONFIG).contains("phantom_pants: false"));
        assertNull(recipe("phantom_pants"));
        assertNull(recipe("trident_craft"));
        assertNotNull(recipe("bunny_boots"));
        // Pants crafted under the earlier server no longer slow a 10-block fall once their key is
        // off.
        player.getEquipment().setItem(EquipmentSlot.LEGS, pants);
        fall(10, -1);
        assertNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING));
    }

    @Test
    void armorRecipes() throws Exception {
        start();
        ShapedRecipe trident = (ShapedRecipe) recipe("trident_craft");
        assertEquals(Material.TRIDENT, trident.getResult().getType());
        // Shape rows read top to bottom: a diamond, heart, diamond top row over a diamond shaft.
        assertArrayEquals(new String[] {"DHD", " D ", " D "}, trident.getShape());
        assertEquals(Map.of('D', Material.DIAMOND, 'H', Material.HEART_OF_THE_SEA), trident.getIngredientMap());
        assertEquals(CraftingBookCategory.EQUIPMENT, trident.getCategory());
        for (CustomItems item : List.of(CustomItems.UNDERWATER_HUNTER_CHEST, CustomItems.BUNNY_BOOTS, CustomItems.PHANTOM_PANTS)) {
            ItemMeta meta = crafted(item).getItemMeta();
            assertEquals(item.getTitle(), meta.getDisplayName());
            assertEquals(List.of(item.getLore()), meta.getLore());
            assertEquals(CraftingBookCategory.EQUIPMENT, recipe(item.getKey()).getCategory());
        }
        LeatherArmorMeta boots = (LeatherArmorMeta) crafted(CustomItems.BUNNY_BOOTS).getItemMeta();
        // Leather color 255, 170, 0 is expected on the boots' meta.
        assertEquals(Color.fromRGB(255, 170, 0), boots.getColor());
        AttributeModifier speed = boots.getAttributeModifiers(Attribute.MOVEMENT_SPEED).getFirst();
        // ADD_SCALAR 0.1 scales movement speed, while the armor modifier adds a flat 1 point. Both
        // apply only in the FEET slot group.
        assertEquals(0.1, speed.amount());
        assertEquals(AttributeModifier.Operation.ADD_SCALAR, speed.operation());
        assertEquals(EquipmentSlotGroup.FEET, speed.slotGroup());
        AttributeModifier armor = boots.getAttributeModifiers(Attribute.ARMOR).getFirst();
        assertEquals(1, armor.amount());
        assertEquals(AttributeModifier.Operation.ADD_NUMBER, armor.operation());
        assertEquals(EquipmentSlotGroup.FEET, armor.slotGroup());
    }

    @Test
    void itemRecipes() throws Exception {
        start();
        ShapedRecipe trial = (ShapedRecipe) recipe("trial_chambers_compass");
        assertArrayEquals(new String[] {"ACA", "CDC", "ACA"}, trial.getShape());
        assertEquals(Map.of('A', Material.AMETHYST_SHARD, 'C', Material.COPPER_INGOT, 'D', Material.DIAMOND), trial.getIngredientMap());
        ShapedRecipe nether = (ShapedRecipe) recipe("nether_fortress_compass");
        assertArrayEquals(new String[] {"OGO", "GDG", "OGO"}, nether.getShape());
        assertEquals(Map.of('O', Material.OBSIDIAN, 'G', Material.GOLD_INGOT, 'D', Material.DIAMOND), nether.getIngredientMap());
        for (CustomItems item : List.of(CustomItems.TRIAL_CHAMBERS_COMPASS, CustomItems.NETHER_FORTRESS_COMPASS)) {
            assertEquals(List.of(item.getLore()), crafted(item).getItemMeta().getLore());
            assertEquals(CraftingBookCategory.MISC, recipe(item.getKey()).getCategory());
        }
        // Shapeless ingredients are counted per material: 6 copper, 2 pearls and 1 paper make 9
        // items, a full grid.
        assertEquals(Map.of(Material.COPPER_INGOT, 6, Material.ENDER_PEARL, 2, Material.PAPER, 1),
                ((ShapelessRecipe) recipe("home_teleport_scroll")).getIngredients());
        ShapelessRecipe apple = (ShapelessRecipe) recipe("enchanted_golden_apple_craft");
        assertEquals(Material.ENCHANTED_GOLDEN_APPLE, apple.getResult().getType());
        // Nine different materials, one of each, fill the grid for the apple.
        assertEquals(Map.of(Material.APPLE, 1, Material.RABBIT_FOOT, 1, Material.DIAMOND, 1, Material.RESIN_BLOCK, 1,
                Material.ENDER_PEARL, 1, Material.GOLD_BLOCK, 1, Material.ALLIUM, 1, Material.GLOW_BERRIES, 1,
                Material.FIRE_CHARGE, 1), apple.getIngredients());
    }

    @Test
    void armorEffectsFollowWhatIsWorn() throws Exception {
        start();
        ItemStack air = new ItemStack(Material.AIR);
        ItemStack chest = crafted(CustomItems.UNDERWATER_HUNTER_CHEST);
        // Putting the chest on from air grants conduit power and plays the enchanting-table sound
        // once.
        wear(air, chest);
        assertNotNull(player.getPotionEffect(PotionEffectType.CONDUIT_POWER));
        assertEquals(List.of(Sound.BLOCK_ENCHANTMENT_TABLE_USE), player.getSounds());
        // Swapping the chest for an identical copy must not strip the effect.
        wear(chest, chest.clone());
        assertNotNull(player.getPotionEffect(PotionEffectType.CONDUIT_POWER));
        wear(chest, air);
        assertNull(player.getPotionEffect(PotionEffectType.CONDUIT_POWER));

        wear(air, crafted(CustomItems.BUNNY_BOOTS));
        assertEquals(1, player.getPotionEffect(PotionEffectType.JUMP_BOOST).amplifier());
        // A plain chestplate given meta of its own must not count as the custom chest. Having meta
        // alone is therefore not enough.
        ItemStack plain = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
        plain.setItemMeta(plain.getItemMeta());
        wear(air, plain);
        assertNull(player.getPotionEffect(PotionEffectType.CONDUIT_POWER));

        // Puts the chest on, then restarts with its key off. Taking it off must still clear the
        // effect, and putting it on again must not grant it.
        wear(air, chest);
        start("underwater_hunter_chest");
        wear(chest, air);
        assertNull(player.getPotionEffect(PotionEffectType.CONDUIT_POWER));
        wear(air, chest);
        assertNull(player.getPotionEffect(PotionEffectType.CONDUIT_POWER));
    }

    @Test
    void phantomPantsSlowAFallOncePerFall() throws Exception {
        start();
        player.getEquipment().setItem(EquipmentSlot.LEGS, crafted(CustomItems.PHANTOM_PANTS));
        // Fall distance 4 gives nothing while 5 gives 200 ticks of slow falling, so the threshold
        // lies between them.
        fall(4, -1);
        assertNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING));
        fall(5, -1);
        assertEquals(200, player.getPotionEffect(PotionEffectType.SLOW_FALLING).duration());
        player.removePotionEffect(PotionEffectType.SLOW_FALLING);
        // After the effect is removed, the same downward fall at 8 blocks does not trigger again,
        // so it fires only once per fall.
        fall(8, -1);
        assertNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING));
        // An upward velocity of 0.5 ends the fall, so the next downward one at 9 blocks triggers
        // anew.
        fall(8, 0.5);
        fall(9, -1);
        assertNotNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING));

        player.removePotionEffect(PotionEffectType.SLOW_FALLING);
        // Plain iron leggings must never give the effect, even after a reset at fall 0, velocity
        // 0.
        player.getEquipment().setItem(EquipmentSlot.LEGS, new ItemStack(Material.IRON_LEGGINGS));
        fall(0, 0);
        fall(9, -1);
        assertNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING));
    }

    @Test
    void returnScrollTeleportsToTheBedSpawn() throws Exception {
        start();
        ItemStack scrolls = crafted(CustomItems.HOME_TELEPORT_SCROLL);
        scrolls.setAmount(2);
        Player reader = holding(scrolls);
        Location bed = new Location(world, 100, 70, -40);
        reader.setBedSpawnLocation(bed);
        // Left clicks and off-hand right clicks are ignored: no cooldown is set.
        click(reader, Action.LEFT_CLICK_AIR, EquipmentSlot.HAND);
        click(reader, Action.RIGHT_CLICK_AIR, EquipmentSlot.OFF_HAND);
        assertEquals(0, reader.getCooldown(Material.PAPER));

        // A main-hand right click moves the reader exactly onto the bed spawn. It uses up one of
        // the 2 scrolls, sets a 300-tick paper cooldown and spawns 50 portal particles.
        click(reader, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
        assertEquals(0, reader.getLocation().distance(bed));
        assertEquals(1, reader.getEquipment().getItemInMainHand().getAmount());
        assertEquals(300, reader.getCooldown(Material.PAPER));
        assertEquals(50, world.getParticleCount(Particle.PORTAL));

        // The stub's cooldown never runs down, so this second click lands inside the 300 ticks. It
        // expects only the refusal message: no scroll used and no move.
        reader.teleport(new Location(world, 0, 64, 0));
        click(reader, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
        assertEquals(List.of("The scroll is not responding"), reader.getMessages());
        assertEquals(1, reader.getEquipment().getItemInMainHand().getAmount());
        assertTrue(reader.getLocation().distance(bed) > 0);

        // With no bed spawn the scroll also refuses, yet the 300-tick cooldown is still set.
        Player homeless = holding(crafted(CustomItems.HOME_TELEPORT_SCROLL));
        click(homeless, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
        assertEquals(List.of("The scroll is not responding"), homeless.getMessages());
        assertEquals(300, homeless.getCooldown(Material.PAPER));

        // Ordinary paper without the scroll's data does nothing and sets no cooldown.
        Player plain = holding(new ItemStack(Material.PAPER));
        plain.setBedSpawnLocation(bed);
        click(plain, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
        assertTrue(plain.getLocation().distance(bed) > 0);
        assertFalse(plain.hasCooldown(Material.PAPER));
    }

    @Test
    void compassesPointAtTheNearestStructure() throws Exception {
        start();
        // Trial chambers at x 300 and x -100 are about 300 and 104 blocks from the seeker at 0,
        // 64, 0. The nearer one at -100 is expected.
        world.addStructure(Structure.TRIAL_CHAMBERS, new Location(world, 300, 20, 0));
        world.addStructure(Structure.TRIAL_CHAMBERS, new Location(world, -100, 20, 0));
        world.addStructure(Structure.FORTRESS, new Location(world, 50, 20, 0));
        Player seeker = holding(crafted(CustomItems.TRIAL_CHAMBERS_COMPASS));
        click(seeker, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
        CompassMeta meta = (CompassMeta) seeker.getEquipment().getItemInMainHand().getItemMeta();
        assertEquals(0, meta.getLodestone().distance(new Location(world, -100, 20, 0)));
        // Lodestone tracking is off so the compass keeps pointing at the structure with no
        // lodestone block there.
        assertFalse(meta.isLodestoneTracked());
        // 1200 ticks is 60 seconds at 20 ticks a second, which matches the "60 sec" in the
        // overheating message.
        assertEquals(1200, seeker.getCooldown(Material.COMPASS));
        // The cooldown stays at 1200 in the stub, so the second click only gets the overheating
        // message.
        click(seeker, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
        assertEquals(List.of("Compass is set to the nearest structure.", "Compass is overheating. Try again in 60 sec."),
                seeker.getMessages());

        Player fortressSeeker = holding(crafted(CustomItems.NETHER_FORTRESS_COMPASS));
        click(fortressSeeker, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
        meta = (CompassMeta) fortressSeeker.getEquipment().getItemInMainHand().getItemMeta();
        // The fortress compass searches only fortresses, so it points at the fortress at x 50 and
        // ignores both trial chambers.
        assertEquals(0, meta.getLodestone().distance(new Location(world, 50, 20, 0)));

        Player lost = holding(crafted(CustomItems.TRIAL_CHAMBERS_COMPASS));
        // About 5000 blocks from every structure, beyond the search radius the plug-in uses. The
        // failure message is expected, with the cooldown still set.
        lost.teleport(new Location(world, 0, 64, 5000));
        click(lost, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
        assertEquals(List.of("The compass failed to locate the structure."), lost.getMessages());
        assertEquals(1200, lost.getCooldown(Material.COMPASS));
    }

    @Test
    void anvilRepairsByMaterial() throws Exception {
        start();
        // Damage 250 minus 2 diamonds at 100 each leaves 50.
        assertRepaired(damaged(new ItemStack(Material.TRIDENT), 250), new ItemStack(Material.DIAMOND, 2), 50);
        // Each copper ingot repairs 30 of the chest's damage: 100 becomes 70.
        assertRepaired(damaged(crafted(CustomItems.UNDERWATER_HUNTER_CHEST), 100), new ItemStack(Material.COPPER_INGOT), 70);
        assertRepaired(damaged(crafted(CustomItems.BUNNY_BOOTS), 100), new ItemStack(Material.RABBIT_HIDE), 50);
        assertRepaired(damaged(crafted(CustomItems.PHANTOM_PANTS), 100), new ItemStack(Material.PHANTOM_MEMBRANE), 50);
        // 3 membranes at 50 each would remove 150 of 30 damage. The result stops at 0 rather than
        // going negative.
        assertRepaired(damaged(crafted(CustomItems.PHANTOM_PANTS), 30), new ItemStack(Material.PHANTOM_MEMBRANE, 3), 0);
        // A repair item that does not belong to the armor gives no result, as does copper on a
        // plain chainmail chestplate.
        assertNull(anvil(crafted(CustomItems.UNDERWATER_HUNTER_CHEST), new ItemStack(Material.RABBIT_HIDE)).getResult());
        assertNull(anvil(new ItemStack(Material.CHAINMAIL_CHESTPLATE), new ItemStack(Material.COPPER_INGOT)).getResult());
    }
}
