package com.fentario.touhou_shrine_maiden.block;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 模组的方块注册类。
 * <p>
 * 使用 DeferredRegister 延迟注册，统一管理模组的所有方块（Block）对象。
 */
public class ModBlocks {

    /**
     * 方块延迟注册器。
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("touhou_shrine_maiden");


    /**
     * 在模组主事件总线上注册方块。
     *
     * @param eventBus 模组事件总线，用于完成各类注册流程
     * 说明：
     *  - 需要在主类（或入口）中调用本方法，把注册器挂到 modEventBus 上。
     *  - 仅注册方块，不会自动把方块物品加入到创造模式物品栏。
     */
    public static void register(IEventBus eventBus) {
        // Call this once, from the mod entry point, so the deferred blocks are registered when the
        // registry event fires on that bus.
        BLOCKS.register(eventBus);
    }
}
