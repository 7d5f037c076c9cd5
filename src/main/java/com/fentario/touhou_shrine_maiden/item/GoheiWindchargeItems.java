/*
 * Replaces only the parent's projectile and tooltip hooks. The inherited use therefore still aims
 * the shot, spends one durability and spawns only on the server.
 */
package com.fentario.touhou_shrine_maiden.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.windcharge.WindCharge;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

/**
 * 早苗的御币：与灵梦的御币相同，右键发射的是风弹。
 */
public class GoheiWindchargeItems extends GoheiNotebulletItems {

    public GoheiWindchargeItems(Tier tier, Properties properties) {
        super(tier, properties);
    }

    @Override
    protected Projectile createShot(Level level, Player player) {
        // Spawns at eye height, without the 0.1 drop used for the red note bullet.
        return new WindCharge(player, level, player.getX(), player.getEyeY(), player.getZ());
    }

    @Override
    protected String descriptionKey() {
        return "item.touhou_shrine_maiden.gohei_sanae.desc";
    }
}
