/*
 * Client registration handlers called once during startup. They bind a NotebulletRenderer to each
 * notebullet entity type, plain item-sprite renderers to each mentos bullet and the power point,
 * the notebullet model layer, and the glow key mapping. Each entity id in the name lists must
 * already have a registered type, because get() is called on it here.
 */
package com.fentario.touhou_shrine_maiden.client;

import com.fentario.touhou_shrine_maiden.client.model.NotebulletBlueModel;
import com.fentario.touhou_shrine_maiden.client.renderer.NotebulletRenderer;
import com.fentario.touhou_shrine_maiden.init.ModEntities;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

/**
 * 处理客户端侧一次性的注册事件（在模组事件总线上）。
 */
@EventBusSubscriber(modid = "touhou_shrine_maiden", value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // 注册 Notebullet 实体的渲染器
        for (String id : ModEntities.NOTEBULLET_NAMES) {
            var entityType = ModEntities.getNotebullet(id);
            // The lambda captures id, so each renderer factory receives the id of its own entity
            // type rather than a single shared value.
            event.registerEntityRenderer(entityType.get(), ctx -> new NotebulletRenderer(ctx, id));
        }
        
        // 注册 Mentosbullet 实体的渲染器 (作为物品渲染)
        for (String id : ModEntities.MENTOSBULLET_NAMES) {
            var entityType = ModEntities.getMentosbullet(id);
            // 直接将实体映射到物品渲染器，不需要自定义 NotebulletRenderer
            event.registerEntityRenderer(entityType.get(), ctx -> new ThrownItemRenderer<>(ctx, 1.0F, false));
        }

        // 注册 PowerPoint 实体的渲染器 (作为物品渲染)
        event.registerEntityRenderer(ModEntities.POWER_POINT.get(), ctx -> new ThrownItemRenderer<>(ctx, 1.0F, false));
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // 注册模型层定义
        event.registerLayerDefinition(ModModelLayers.NOTEBULLET, NotebulletBlueModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // Key mappings have to be registered in this event to show up in the controls screen and
        // to be read by ClientEvents.
        ModKeyBindings.register(event);
    }
}
