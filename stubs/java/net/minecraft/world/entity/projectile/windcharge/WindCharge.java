// Stand-in for Minecraft's WindCharge: a plain projectile with no
// gravity that pushes what it hits along its flight and bursts on any hit.
package net.minecraft.world.entity.projectile.windcharge;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class WindCharge extends Projectile {
    public WindCharge(EntityType<? extends WindCharge> type, Level level) {
        super(type, level);
    }

    public WindCharge(Player player, Level level, double x, double y, double z) {
        this(EntityType.WIND_CHARGE, level);
        setOwner(player);
        setPos(x, y, z);
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        Vec3 push = getDeltaMovement().normalize();
        result.getEntity().push(push.x, push.y, push.z);
        discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        discard();
    }
}
