/*
 * A spell card that, on the server only, fires four tracking bullets from just below the player's
 * eyes, following the player's view rotation.
 */
package com.fentario.touhou_shrine_maiden.spellcard;

import com.fentario.touhou_shrine_maiden.entity.TrackingBulletEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * 瞄准大量弹幕
 */
public class SpellCard_Aimed extends SpellCard {
    public SpellCard_Aimed(ResourceLocation id) {
        super(id);
    }

    @Override
    public void activate(Level level, Player player) {
        if (!level.isClientSide) {
            for (int i = 0; i < 4; ++i) {
                TrackingBulletEntity bullet = new TrackingBulletEntity(level, player, player.getX(),player.getEyeY()-0.1,player.getZ());
                // The third angle argument steps through -6, -2, 2 and 6 for i = 0 to 3, spreading
                // the four shots apart, and each shot gets speed 1 and inaccuracy 10.
                bullet.shootFromRotation(player, player.getXRot(), player.getYRot(), -6 + i * 4, 1, 10);
                level.addFreshEntity(bullet);
            }
        }
    }
}
