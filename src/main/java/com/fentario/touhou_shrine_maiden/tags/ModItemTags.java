/*
 * Declares three item tag keys in the touhou_shrine_maiden namespace, used to match items by tag.
 */
package com.fentario.touhou_shrine_maiden.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags {
    public static final TagKey<Item> GOHEI = bind("gohei_tag");
    public static final TagKey<Item> NoteBullet_Tag = bind("notebullet_tag");
    public static final TagKey<Item> MentosBullet_Tag = bind("mentosbullet_tag");

    /**
     * Builds a key in the item registry; the items in each tag are read from tag data and are not
     * set here.
     */
    private static TagKey<Item> bind(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", name));
    }
}
