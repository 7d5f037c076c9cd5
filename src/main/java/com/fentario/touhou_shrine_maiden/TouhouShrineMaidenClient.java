package com.fentario.touhou_shrine_maiden;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// 仅在物理客户端侧加载
@Mod(value = "touhou_shrine_maiden", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "touhou_shrine_maiden", value = Dist.CLIENT)
public class TouhouShrineMaidenClient {

    // 客户端构造函数：注册配置界面等
    public TouhouShrineMaidenClient(ModContainer container) {
        // 注册该模组的配置屏幕（自动为每个配置做 UI）
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * 客户端初始化事件，在 {@link FMLClientSetupEvent} 中处理。
     * <p>
     * This method will be called by the {@link EventBusSubscriber} automatically.
     * <p>
     * Logs a greeting and the player's name.
     *
     * @param event the client setup event
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        TouhouShrineMaiden.LOGGER.info("HELLO FROM CLIENT SETUP");
        // During client setup no world is loaded yet, so mc.player is still null; the name comes
        // from the login session, which already exists at this point.
        TouhouShrineMaiden.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
