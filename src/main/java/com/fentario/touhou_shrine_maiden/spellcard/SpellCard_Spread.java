/*
 * A spell card that releases 36 note bullets in a full horizontal circle, one per server tick,
 * instead of all at once. activate builds one delayed task per bullet and stores it in a shared
 * static list. The fireDueBullets handler runs after every server tick, takes out the tasks whose
 * tick has passed and runs them.
 */
package com.fentario.touhou_shrine_maiden.spellcard;

import com.fentario.touhou_shrine_maiden.entity.NotebulletEntity;
import com.fentario.touhou_shrine_maiden.init.ModEntities;
import com.fentario.touhou_shrine_maiden.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.TickTask;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "touhou_shrine_maiden")
public class SpellCard_Spread extends SpellCard {
    /** Bullets not fired yet; each fires once the server has ticked past its task's tick. */
    private static final List<TickTask> PENDING = new ArrayList<>();

    public SpellCard_Spread(ResourceLocation id) {
        super(id);
    }

    @Override
    public void activate(Level level, Player player) {
        // The server's tick count times the tasks below, so stop without one.
        if (level.isClientSide || level.getServer() == null) return;

        int bulletCount = 36;
        double speed = 1.5;

        for (int i = 0; i < bulletCount; i++) {
            final int delay = i;
            // Angles step by 10 degrees. For i = 9 the angle is 90 degrees, which gives vx of
            // about 0 and vz of 1.5, and normalize turns that into (0, 0, 1).
            final double angle = Math.toRadians(360.0 * i / bulletCount);
            final double vx = Math.cos(angle) * speed;
            final double vz = Math.sin(angle) * speed;
            final double vy = 0.0;
            // Normalizing makes the velocity length 1, so each bullet moves one block per tick
            // along its angle.
            final Vec3 direction = new Vec3(vx, vy, vz).normalize();
            // The spawn position is captured now, so later bullets still appear where the player
            // stood at activation, not where the player has since moved.
            final double spawnX = player.getX();
            final double spawnY = player.getEyeY() - 0.1;
            final double spawnZ = player.getZ();

            // Bullet i is due at the current tick count plus i, so the circle is drawn out over 36
            // ticks.
            PENDING.add(new TickTask(level.getServer().getTickCount() + delay, () -> {
                NotebulletEntity bullet = new NotebulletEntity(
                        ModEntities.getNotebullet("notebullet_blue").get(), level);
                bullet.setPos(spawnX, spawnY, spawnZ);
                bullet.setOwner(player);
                bullet.setItem(new ItemStack(ModItems.getNoteBulletItem("notebullet_blue")));
                bullet.setDeltaMovement(direction);
                level.addFreshEntity(bullet);
            }));
        }
    }

    @SubscribeEvent
    public static void fireDueBullets(ServerTickEvent.Post event) {
        // Due tasks are first collected into a separate list so PENDING is not changed while it is
        // being streamed, and they are removed before running so each one fires once.
        List<TickTask> due = PENDING.stream().filter(task -> task.getTick() < event.getServer().getTickCount()).toList();
        PENDING.removeAll(due);
        due.forEach(TickTask::run);
    }
}
