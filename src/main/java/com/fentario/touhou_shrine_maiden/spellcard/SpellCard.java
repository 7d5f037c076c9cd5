/*
 * Base type for spell cards: each one holds a fixed id, used as its key in ModSpellCards, and
 * implements activate to produce its effect.
 */
package com.fentario.touhou_shrine_maiden.spellcard;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 *法术卡基类
 */
public abstract class SpellCard {
    private final ResourceLocation id;

    public SpellCard(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }

    public abstract void activate(Level level, Player player);
}
