// Stand-in for the game's start: a console doing the game's part. It loads the mods, starts a world with one
// player and runs one command a line from standard input; with --data --output DIR it runs data generation.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
    private final MinecraftServer server;
    private final Level level;
    private final Player player;

    private Main(MinecraftServer server) {
        this.server = server;
        this.level = server.overworld();
        this.player = server.getPlayer();
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        List<String> options = Arrays.asList(args);
        // Minecraft's client Main has no --data option; here it runs data generation and exits
        // before any world is made.
        if (options.contains("--data")) {
            runData(Path.of(option(options, "--output", "src/generated/resources"))).forEach(name -> System.out.println("Ran " + name));
            return;
        }
        Main game = start(option(options, "--user", "Dev"), option(options, "--lang", "en_us"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) game.execute(line.trim());
        }
    }

    private static String option(List<String> options, String name, String fallback) {
        int index = options.indexOf(name);
        return index >= 0 && index + 1 < options.size() ? options.get(index + 1) : fallback;
    }

    private static void load(String user) {
        if (Minecraft.getInstance() == null) new Minecraft(new User(user));
        ModLoader.load(Dist.CLIENT);
    }

    /** Loads the mods (once a process) and starts a new world, with the lang files of the locale. */
    public static Main start(String user, String locale) {
        load(user);
        Language.load(locale);
        MinecraftServer server = new MinecraftServer();
        Minecraft.getInstance().joinWorld(server);
        return new Main(server);
    }

    /** Posts GatherDataEvent and runs the providers added to it; returns their names. */
    public static List<String> runData(Path output) throws IOException {
        load("Dev");
        DataGenerator generator = new DataGenerator(output);
        ModLoader.postModBus(new GatherDataEvent(generator));
        return generator.run();
    }

    public void execute(String line) {
        String[] a = line.split("\\s+");
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        try {
            switch (a[0]) {
                case "give" -> {
                    player.setItemInHand(InteractionHand.MAIN_HAND, stack(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1));
                    print("Main hand: " + player.getItemInHand(InteractionHand.MAIN_HAND));
                }
                case "use" -> {
                    // Calls Item.use directly, skipping the item-cooldown check that Minecraft's
                    // game mode makes before a use.
                    InteractionResultHolder<ItemStack> result = held.getItem().use(level, player, InteractionHand.MAIN_HAND);
                    player.setItemInHand(InteractionHand.MAIN_HAND, result.getObject());
                    print("Used " + held.getItem() + ": " + result.getResult() + ", main hand: " + result.getObject());
                }
                case "attack" -> {
                    Entity target = level.getEntity(Integer.parseInt(a[1]));
                    // Damage is a flat attackDamage() passed to hurt; Minecraft's Player.attack
                    // also scales it by the attack cooldown and adds critical and enchantment
                    // bonuses, none of which apply here.
                    print(target.hurt(player.damageSources().playerAttack(player), (float) attackDamage()) ? "Hit " + target : "Cannot hurt " + target);
                }
                case "summon" -> {
                    Entity entity = lookup(BuiltInRegistries.ENTITY_TYPE, a[1]).create(level);
                    entity.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                    level.addFreshEntity(entity);
                    print("Summoned " + entity);
                }
                case "tp" -> player.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                case "look" -> {
                    player.setYRot(Float.parseFloat(a[1]));
                    player.setXRot(Float.parseFloat(a[2]));
                    print("Looking along " + player.getViewVector(1.0F));
                }
                case "key" -> {
                    int key = Character.toUpperCase(a[1].charAt(0));
                    KeyMapping.click(key);
                    NeoForge.EVENT_BUS.post(new InputEvent.Key());
                }
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) server.tick();
                    print("Game time " + level.getGameTime());
                }
                case "entities" -> level.getEntities().forEach(e -> print(e + (e instanceof ItemSupplier s ? " showing " + s.getItem().getItem() : "")));
                case "player" -> {
                    print(player + ", facing " + player.getYRot() + "/" + player.getXRot() + ", experience " + player.totalExperience
                            + ", armor " + player.getArmorValue() + ", attack damage " + attackDamage());
                    for (EquipmentSlot slot : EquipmentSlot.values()) print("  " + slot + ": " + player.getItemBySlot(slot));
                }
                case "craft" -> craft(Arrays.copyOfRange(a, 1, a.length));
                case "jukebox" -> jukebox(held);
                case "tab" -> BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> {
                    CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
                    print(tab.getDisplayName().getString() + ", icon " + tab.getIconItem().getItem());
                    tab.getDisplayItems().forEach(s -> print("  " + s.getItem() + ": " + s.getHoverName().getString()));
                });
                case "tooltip" -> tooltip(a.length > 1 ? stack(a[1], 1) : held).forEach(Main::print);
                case "render" -> render();
                case "config" -> ModLoader.MODS.values().forEach(mod -> mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(factory -> {
                    Screen screen = factory.createScreen(mod, null);
                    print("Opened " + screen.getClass().getSimpleName() + ": " + screen.getTitle().getString());
                }));
                case "reload" -> reload();
                default -> print("Unknown command " + a[0]);
            }
        } catch (RuntimeException e) {
            print("Error: " + e);
        }
    }

    private static void print(String text) {
        System.out.println(text);
    }

    /** An item id (a bare path, or its last part, is looked up in every namespace), with @damage for a damaged stack. */
    private static ItemStack stack(String spec, int count) {
        String[] parts = spec.split("@");
        Item item = lookup(BuiltInRegistries.ITEM, parts[0]);
        // A count over the item's stack size is cut down to it, while Minecraft's /give hands the
        // surplus out as further stacks.
        ItemStack stack = new ItemStack(item, Math.min(count, item.getMaxStackSize()));
        if (parts.length > 1) stack.setDamageValue(Integer.parseInt(parts[1]));
        return stack;
    }

    private static <T> T lookup(Registry<T> registry, String id) {
        T value = registry.get(ResourceLocation.parse(id));
        // ResourceLocation.parse puts a bare id under the minecraft namespace; if nothing is found
        // there, this falls back to the first key the registry lists in any namespace whose path
        // is the id or ends in /id, which Minecraft's commands do not do.
        if (value == null && !id.contains(":")) {
            value = registry.keySet().stream().filter(k -> k.getPath().equals(id) || k.getPath().endsWith("/" + id)).findFirst().map(registry::get).orElse(null);
        }
        if (value == null) throw new IllegalArgumentException("Unknown id " + id);
        return value;
    }

    private double attackDamage() {
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        return 1.0 + (held.isEmpty() ? 0.0 : held.getItem().getDefaultAttributeModifiers().attackDamage());
    }

    private void craft(String[] ids) {
        int width = (int) Math.sqrt(ids.length);
        List<ItemStack> stacks = Arrays.stream(ids).map(id -> id.equals("-") ? ItemStack.EMPTY : stack(id, 1)).toList();
        CraftingInput input = CraftingInput.of(width, width, stacks);
        for (Map.Entry<ResourceLocation, CraftingRecipe> entry : server.recipes.entrySet()) {
            CraftingRecipe recipe = entry.getValue();
            if (!recipe.canCraftInDimensions(width, width) || !recipe.matches(input, level)) continue;
            print(entry.getKey() + " gives " + recipe.assemble(input, new HolderLookup.Provider() {
            }));
            print("  left in the grid: " + recipe.getRemainingItems(input).stream().filter(s -> !s.isEmpty()).toList());
            return;
        }
        print("No recipe matches");
    }

    /** The held item's song, through its data, to a registered sound whose sounds.json files are present. */
    private void jukebox(ItemStack held) {
        ResourceKey<JukeboxSong> key = held.isEmpty() ? null : held.getItem().getJukeboxSong();
        JukeboxSong song = key == null ? null : server.jukeboxSongs.get(key.location());
        if (song == null || BuiltInRegistries.SOUND_EVENT.getKey(song.soundEvent().value()) == null) {
            print("Nothing to play");
            return;
        }
        ResourceLocation id = song.soundEvent().value().getLocation();
        List<String> files = new ArrayList<>();
        ResourceManager.find("assets/" + id.getNamespace() + "/sounds.json").forEach(p -> {
            JsonObject entry = ResourceManager.readJson(p).getAsJsonObject().getAsJsonObject(id.getPath());
            if (entry != null) entry.getAsJsonArray("sounds").forEach(s -> {
                ResourceLocation file = ResourceLocation.parse(s.getAsJsonObject().get("name").getAsString());
                files.add("assets/" + file.getNamespace() + "/sounds/" + file.getPath() + ".ogg");
            });
        });
        if (files.isEmpty() || !files.stream().allMatch(ResourceManager::exists)) {
            print("Sound " + id + " has no file: " + files);
            return;
        }
        print("Now playing: " + song.description().getString() + "\n  " + id + " from " + files);
    }

    /** The name, the item's own lines and, for a disc, its song's description. */
    public List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        ResourceKey<JukeboxSong> key = stack.getItem().getJukeboxSong();
        if (key != null && server.jukeboxSongs.containsKey(key.location())) lines.add(server.jukeboxSongs.get(key.location()).description());
        return lines.stream().map(Component::getString).toList();
    }

    /** Each entity through the renderer of its type, counting vertices per render type. */
    @SuppressWarnings("unchecked")
    private void render() {
        for (Entity entity : level.getEntities()) {
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) Minecraft.getInstance().renderers.get(entity.getType());
            if (renderer == null) continue;
            Map<RenderType, Integer> vertices = new LinkedHashMap<>();
            renderer.render(entity, entity.getYRot(), 1.0F, new PoseStack(), type -> (x, y, z) -> vertices.merge(type, 1, Integer::sum), 0xF000F0);
            vertices.forEach((type, count) -> print("#" + entity.getId() + " " + renderer.getClass().getSimpleName() + ": " + count + " vertices, "
                    + type.name() + " " + type.texture() + (type.name().equals("item") ? "" : ResourceManager.exists("assets/"
                    + type.texture().getNamespace() + "/" + type.texture().getPath()) ? " (present)" : " (missing)")));
        }
    }

    /** Saves every entity but the player and loads it again through its type. */
    private void reload() {
        for (Entity entity : level.getEntities()) {
            if (entity instanceof Player) continue;
            CompoundTag tag = entity.saveWithoutId(new CompoundTag());
            tag.putString("id", entity.getType().toString());
            entity.discard();
            EntityType.create(tag, level).ifPresent(level::addFreshEntity);
        }
        print("Reloaded");
    }
}
