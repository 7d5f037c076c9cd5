/*
 * Boots the mod. The constructor hands each deferred register to the mod event bus, so their
 * entries are created when the registration events fire. It then fills the spell card table, which
 * spell card items read each time they are used.
 */
package com.fentario.touhou_shrine_maiden;

import com.fentario.touhou_shrine_maiden.block.ModBlocks;
import com.fentario.touhou_shrine_maiden.init.ModEntities;
import com.fentario.touhou_shrine_maiden.item.ModArmorMaterials;
import com.fentario.touhou_shrine_maiden.item.ModCreativeModeTabs;
import com.fentario.touhou_shrine_maiden.item.ModItems;
import com.fentario.touhou_shrine_maiden.item.ModRecipes;
import com.fentario.touhou_shrine_maiden.sound.ModSounds;
import com.fentario.touhou_shrine_maiden.spellcard.ModSpellCards;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// 模组主类：两侧都会加载
@Mod("touhou_shrine_maiden")
public class TouhouShrineMaiden {
    /**
     * One static logger for the whole mod, named after this class.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(TouhouShrineMaiden.class);

    // 把所有注册器挂到模组总线上，并填充符卡表
    public TouhouShrineMaiden(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModCreativeModeTabs.Register(modEventBus);
        ModArmorMaterials.register(modEventBus);
        // Runs after the registers are attached. Spell card items look ids up in this table on
        // every use, and an id it lacks makes the item do nothing.
        ModSpellCards.init();
    }
}
