/*
 * Declares the mod's items in one deferred item register under the touhou_shrine_maiden namespace.
 * Static fields and static blocks run in source order when the class loads, and each adds a
 * supplier to ITEMS. The items themselves are only constructed once register has attached ITEMS to
 * the event bus and registration fires. The three static blocks loop over name arrays and keep the
 * resulting handles in maps keyed by name, which the getters and the creative tab read after
 * registration.
 */
package com.fentario.touhou_shrine_maiden.item;

import com.fentario.touhou_shrine_maiden.sound.ModSounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Must come before every register call below, since static initialisation runs top to bottom.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("touhou_shrine_maiden");

    public static final DeferredItem<Item> FABRIC = ITEMS.register("materials/fabric",
            () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> POWER_POINT_ITEM = ITEMS.register("materials/power_point_item",
            () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> GOHEI_REIMU = ITEMS.register("tools/gohei_reimu",
            () -> new GoheiNotebulletItems(ModToolTiers.GOHEI, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GOHEI, 1, -2.8f))));

    public static final DeferredItem<Item> GOHEI_SANAE = ITEMS.register("tools/gohei_sanae",
            () -> new GoheiWindchargeItems(ModToolTiers.GOHEI, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GOHEI, 0, -2.0f))));

    // 音符弹物品映射
    public static final Map<String, DeferredItem<Item>> NOTE_BULLETS = new HashMap<>();

    // 宝石弹物品映射
    public static final Map<String, DeferredItem<Item>> MENTOS_BULLETS = new HashMap<>();

    /**
     * The three maps are declared above the static blocks so they already exist when those blocks
     * put into them.
     */
    public static final Map<String, DeferredItem<Item>> SPELL_CARDS = new HashMap<>();

    static {
        // 注册所有音符弹物品
        String[] bulletTypes = {
                "notebullet_blue", "notebullet_red", "notebullet_green", "notebullet_purple",
                "notebullet_lightblue", "notebullet_black", "notebullet_brown", "notebullet_cyan",
                "notebullet_lightgray", "notebullet_gray", "notebullet_lime", "notebullet_magenta",
                "notebullet_orange", "notebullet_pink", "notebullet_yellow", "notebullet_white"
        };

        for (String bulletType : bulletTypes) {
            // The enhanced for variable is effectively final, so each supplier captures its own
            // name. For example, notebullet_blue registers as bullets/notebullet_blue_item.
            NOTE_BULLETS.put(bulletType, ITEMS.register(
                    "bullets/" + bulletType + "_item",
                    () -> new NotebulletItems(new Item.Properties(), bulletType)
            ));
        }
    }

    static {
        // 注册所有宝石弹物品
        String[] bulletTypes = {
                "mentos_blue", "mentos_red", "mentos_green", "mentos_purple",
                "mentos_lightblue", "mentos_black", "mentos_brown", "mentos_cyan",
                "mentos_lightgray", "mentos_gray", "mentos_lime", "mentos_magenta",
                "mentos_orange", "mentos_pink", "mentos_yellow", "mentos_white"
        };

        for (String bulletType : bulletTypes) {
            // Mentos paths have no _item suffix: mentos_red becomes bullets/mentos_red.
            MENTOS_BULLETS.put(bulletType, ITEMS.register(
                    "bullets/" + bulletType,
                    () -> new MentosbulletItems(new Item.Properties(), bulletType)
            ));
        }
    }

    static {
        // 注册所有符卡物品
        String[] spellCardNames = {
                "scattered_spirit_dream_seal_worn",
                "spread_bullets",
                "aimed_bullets"
        };

        for (String name : spellCardNames) {
            // The id is built outside the supplier, for example
            // touhou_shrine_maiden:spread_bullets. The item path gets a double underscore instead:
            // spellcards/spellcard__spread_bullets.
            ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", name);
            SPELL_CARDS.put(name, ITEMS.register(
                    "spellcards/spellcard__" + name,
                    () -> new SpellCardItems(
                            new Item.Properties().stacksTo(16),
                            spellId)
            ));
        }
    }

    public static final DeferredItem<Item> TRADITIONAL_SHRINE_MAIDEN_CHESTPLATE = ITEMS.register(
            "armors/traditional_shrine_maiden_chestplate",
            () -> new ArmorItem(
                    ModArmorMaterials.TRADITIONAL_SHRINE_MAIDEN_ATTIRE,ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(37))));

    public static final DeferredItem<Item> TRADITIONAL_SHRINE_MAIDEN_LEGGINGS = ITEMS.register(
            "armors/traditional_shrine_maiden_leggings",
            () -> new ArmorItem(
                    ModArmorMaterials.TRADITIONAL_SHRINE_MAIDEN_ATTIRE,ArmorItem.Type.LEGGINGS,
                    new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(37))));

    public static final DeferredItem<Item> FAITH_IS_FOR_THE_TRANSIENT_PEOPLE_MUSIC_DISC = ITEMS.register(
            "misc/music_disc_faith_is_for_the_transient_people",
            () -> new Item(new Item.Properties().jukeboxPlayable(ModSounds.FAITH_IS_FOR_THE_TRANSIENT_PEOPLE_SONG)
                    .stacksTo(1).rarity(Rarity.EPIC)));

    public static Item getNoteBulletItem(String bulletType) {
        // An unknown name makes the map return null, so the call throws NullPointerException.
        // Calling before registration also fails because the deferred item isn't bound yet. Both
        // points apply to the other two getters as well.
        return NOTE_BULLETS.get(bulletType).get();
    }

    public static Item getMentosBulletItem(String bulletType) {
        return MENTOS_BULLETS.get(bulletType).get();
    }

    /**
     * Must be called with the mod event bus; otherwise none of the suppliers above ever run.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }

    public static Item getSpellCardItem(String name) {
        return SPELL_CARDS.get(name).get();
    }
}
