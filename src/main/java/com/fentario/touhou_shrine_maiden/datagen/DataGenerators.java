/*
 * Registers the mod's data providers when data generation gathers them. The language files and
 * block states are added only when client data is requested, and the item tags only for server
 * data.
 */
package com.fentario.touhou_shrine_maiden.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * 数据生成入口：客户端的语言与方块状态，服务端的物品标签。模组没有方块，所以交给物品标签的方块标签为空。
 */
@EventBusSubscriber(modid = "touhou_shrine_maiden")
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();

        generator.addProvider(event.includeClient(), new ModEnUsLangProvider(packOutput));
        generator.addProvider(event.includeClient(), new ModZhCnLangProvider(packOutput));
        generator.addProvider(event.includeClient(), new ModBlockStatesProvider(packOutput, event.getExistingFileHelper()));
        // The item tags provider can copy block tags. Handing it an already completed, empty
        // lookup means it starts with no block tags to copy.
        generator.addProvider(event.includeServer(), new ModitemTagsProvider(packOutput, event.getLookupProvider(),
                CompletableFuture.completedFuture(TagsProvider.TagLookup.empty()), event.getExistingFileHelper()));
    }
}
