/*
 * Holds the gohei tool tier. Beyond the values documented on it, the tier mines at speed 2.0, has
 * enchantability 15 and fails on blocks that wooden tools can't break.
 */
package com.fentario.touhou_shrine_maiden.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolTiers {
    /**
     * 御币：250 耐久，攻击加成 2，可用纸修复。
     */
    public static final Tier GOHEI = new SimpleTier(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            250, 2.0F, 2.0F, 15, () -> Ingredient.of(Items.PAPER));
}
