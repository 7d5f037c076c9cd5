/*
 * Client-only handler for the glow-mark key. On each key event it consumes a press of the glow
 * key, enforces a shared 60-tick cooldown, ray-picks the nearest non-player living entity within
 * 32 blocks of the player's eye, and sends a GlowPayload with that entity's id and a 400-tick
 * duration to the server. The cooldown start stored in lastGlowUseTick is the only state kept
 * between calls.
 */
package com.fentario.touhou_shrine_maiden.client;

import com.fentario.touhou_shrine_maiden.network.GlowPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * 处理客户端特有的事件，如按键绑定输入。
 */
@EventBusSubscriber(modid = "touhou_shrine_maiden", value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Starts far in the past so the first press is never blocked: at game time 0, 0 - (-1000) =
     * 1000, which is not under 60.
     */
    private static long lastGlowUseTick = -1000;

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        // Key events also arrive on menus with no world loaded, so everything after this needs
        // both the player and the level.
        if (mc.player == null || mc.level == null) return;

        if (ModKeyBindings.GLOW_TARGET_KEY.consumeClick()) {
            // 检查冷却时间 (60 ticks = 3 seconds)
            long currentTick = mc.level.getGameTime();
            // With the last use at 100, a press at 130 gives 30 < 60 and is refused, while 160
            // passes. If game time drops below the stored tick (a different world), the first test
            // fails and the press is allowed.
            if (currentTick >= lastGlowUseTick && currentTick - lastGlowUseTick < 60) {
                mc.player.displayClientMessage(Component.translatable("message.touhou_shrine_maiden.glow_cooldown"), true);
                return;
            }

            Vec3 eyePosition = mc.player.getEyePosition(1.0F);
            Vec3 viewVector = mc.player.getViewVector(1.0F);
            Vec3 endPosition = eyePosition.add(viewVector.scale(32.0D));
            
            // The player box is swept 32 blocks along the view and grown by 1, so it holds every
            // entity the 32-block eye ray could touch.
            AABB searchArea = mc.player.getBoundingBox().expandTowards(viewVector.scale(32.0D)).inflate(1.0D);
            
            // 寻找视线内的实体
            EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(
                    mc.level, mc.player, eyePosition, endPosition, searchArea, 
                    entity -> entity instanceof LivingEntity && !(entity instanceof Player) && entity.isPickable()
            );

            if (entityHit != null) {
                Entity target = entityHit.getEntity();
                if (target instanceof LivingEntity livingTarget) {
                    // The cooldown only starts once a target is actually hit, so pressing at empty
                    // air costs nothing.
                    lastGlowUseTick = currentTick;
                    // 发送数据包给服务器
                    PacketDistributor.sendToServer(new GlowPayload(livingTarget.getId(), 400)); // 20 seconds = 400 ticks
                }
            }
        }
    }
}
