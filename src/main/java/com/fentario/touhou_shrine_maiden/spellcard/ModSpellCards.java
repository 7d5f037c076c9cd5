/*
 * Keeps a static map from id to spell card, filled by init, and looks cards up by their id.
 */
package com.fentario.touhou_shrine_maiden.spellcard;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModSpellCards {
    private static final Map<ResourceLocation, SpellCard> SPELL_CARDS = new HashMap<>();

    /**
     * A card whose id is already present replaces the earlier card.
     */
    public static void register(SpellCard card) {
        SPELL_CARDS.put(card.getId(), card);
    }

    /**
     * Returns null for an id that was never registered, including any lookup made before init has
     * run.
     */
    public static SpellCard get(ResourceLocation id) {
        return SPELL_CARDS.get(id);
    }

    public static void init() {
        // 注册弹幕
        register(new SpellCard_Spread(ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", "spread_bullets")));
        register(new SpellCard_Aimed(ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", "aimed_bullets")));
    }
}
