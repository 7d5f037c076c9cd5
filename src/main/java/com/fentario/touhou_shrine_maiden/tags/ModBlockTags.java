/*
 * Holds a helper that builds block tag keys in the touhou_shrine_maiden namespace.
 */
package com.fentario.touhou_shrine_maiden.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {

    /**
     * This creates only a key; which blocks belong to the tag comes from tag data, not from this
     * code.
     */
    private static TagKey<Block> create(String name) {
        return TagKey.create(
                Registries.BLOCK,
                ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", name)
        );
    }
}
