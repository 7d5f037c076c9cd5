/*
 * Declares the mod's armor material in a deferred register; its entries exist only after register
 * attaches it to the mod bus. The material gives defense for chest and legs only, plays the
 * leather equip sound, has enchantability 20, and has no toughness or knockback resistance.
 */
package com.fentario.touhou_shrine_maiden.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    /**
     * The repair ingredient is a supplier, so ModItems.FABRIC is read only when that supplier is
     * called, not while this class initialises.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "touhou_shrine_maiden");

    /**
     * 传统巫女服：上衣 5 点、裙子 4 点护甲，用布修复，贴图为 textures/models/armor/traditional_shrine_maiden_attire_layer_1/2.png。
     */
    public static final Holder<ArmorMaterial> TRADITIONAL_SHRINE_MAIDEN_ATTIRE = ARMOR_MATERIALS.register("traditional_shrine_maiden_attire",
            () -> new ArmorMaterial(Map.of(ArmorItem.Type.CHESTPLATE, 5, ArmorItem.Type.LEGGINGS, 4), 20, SoundEvents.ARMOR_EQUIP_LEATHER,
                    () -> Ingredient.of(ModItems.FABRIC),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", "traditional_shrine_maiden_attire"))),
                    0.0F, 0.0F));

    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
