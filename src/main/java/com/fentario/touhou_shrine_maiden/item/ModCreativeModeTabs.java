/*
 * Registers one creative mode tab under the mod namespace and fills it with the mod's items. The
 * tab, its icon and its contents are all built through suppliers, so no item is resolved until
 * registration and tab display actually run. That requires Register to have been called on the
 * event bus first. The bullet and spell card entries are read from the maps in ModItems.
 */
package com.fentario.touhou_shrine_maiden.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "touhou_shrine_maiden");

    /**
     * The icon is a supplier because GOHEI_SANAE can only be resolved after item registration has
     * run.
     */
    public static final Supplier<CreativeModeTab> TOUHOU_SHRINE_MAIDEN_TAB = CREATIVE_MODE_TABS.register("touhou_shrine_maiden",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.GOHEI_SANAE.get()))
                    .title(Component.translatable("itemGroup.touhou_shrine_maiden"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // 御币
                        output.accept(ModItems.GOHEI_SANAE);
                        output.accept(ModItems.GOHEI_REIMU);

                        // 盔甲
                        output.accept(ModItems.TRADITIONAL_SHRINE_MAIDEN_CHESTPLATE);
                        output.accept(ModItems.TRADITIONAL_SHRINE_MAIDEN_LEGGINGS);

                        // 原料
                        output.accept(ModItems.FABRIC);

                        output.accept(ModItems.FAITH_IS_FOR_THE_TRANSIENT_PEOPLE_MUSIC_DISC);

                        // 弹幕物品
                        for (String bulletType : ModItems.NOTE_BULLETS.keySet()) {
                            // NOTE_BULLETS is a HashMap, so these entries appear in its key order,
                            // not the order the names are listed in ModItems. The same holds for
                            // the two loops below.
                            output.accept(ModItems.getNoteBulletItem(bulletType));
                        }
                        for (String bulletType : ModItems.MENTOS_BULLETS.keySet()) {
                            output.accept(ModItems.getMentosBulletItem(bulletType));
                        }
                        for (String name : ModItems.SPELL_CARDS.keySet()) {
                            output.accept(ModItems.getSpellCardItem(name));
                        }
                    })
                    .build());

    /**
     * Must be called with the mod event bus so the deferred tab is actually registered.
     */
    public static void Register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
