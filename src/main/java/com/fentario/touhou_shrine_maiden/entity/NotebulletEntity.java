/*
 * Defines a paper-item projectile that flies straight, deals 4 damage to an entity it hits, and
 * removes itself on any hit or after 200 ticks. Each server tick it turns to face along its
 * velocity. Gravity and fluid pushing are both cancelled.
 */
package com.fentario.touhou_shrine_maiden.entity;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class NotebulletEntity extends ThrowableItemProjectile {

    public NotebulletEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public NotebulletEntity(Level level, LivingEntity shooter, double x, double y, double z, EntityType<? extends ThrowableItemProjectile> entityType) {
        super(entityType, x, y, z, level);
        this.setOwner(shooter);
    }

    @Override
    protected Item getDefaultItem() {
        return Items.PAPER;
    }

    @Override
    protected void applyGravity() {
        if (this.getGravity() != 0.0D) {
            // Adding a zero vector leaves velocity unchanged, so no gravity is applied whatever
            // getGravity returns.
            this.setDeltaMovement(this.getDeltaMovement().add(0.0D, 0.0D, 0.0D));
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult entityhitresult) {
        super.onHitEntity(entityhitresult);
        Entity entity = entityhitresult.getEntity();
        entity.hurt(this.damageSources().thrown(this, this.getOwner()), 4.0F);
        // Discarding right after the damage means one bullet can hurt at most one entity.
        this.discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult blockhitresult) {
        super.onHitBlock(blockhitresult);
        this.discard();
    }

    @Override
    public void updateFluidHeightAndDoFluidPushing() {
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide) {
            Vec3 motion = this.getDeltaMovement();
            // Near-zero motion is skipped because it gives no usable heading. For example, motion
            // (1,0,0) gives yaw 90 and pitch 0, and (0,-1,1) gives yaw 0 and pitch 45.
            if (motion.lengthSqr() > 1.0E-7D) {
                double horizontalDistance = motion.horizontalDistance();
                float newYaw = (float)(Mth.atan2(motion.x, motion.z) * (180.0D / Math.PI));
                float newPitch = (float)(-Mth.atan2(motion.y, horizontalDistance) * (180.0D / Math.PI));
                this.setYRot(newYaw);
                this.setXRot(newPitch);
                // Copying into the previous-rotation fields removes interpolation from the old
                // angle, so the turn appears at once.
                this.yRotO = newYaw;
                this.xRotO = newPitch;
            }
        }
        // The parent tick advances tickCount, so the bullet lives at most 200 ticks, which is ten
        // seconds at 20 ticks per second.
        if (!this.level().isClientSide && this.tickCount >= 200) {
            this.discard();
        }
    }
}
