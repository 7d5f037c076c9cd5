/*
 * Defines a pickup orb that floats without gravity and drifts toward the nearest player within 5
 * blocks. It gives 1 experience point when playerTouch runs. Only players count for collision, and
 * hitting an entity or block does nothing, so impact never removes it. A server-side age counter
 * discards it after 600 ticks and is saved as "Age", so the countdown resumes after a reload.
 */
package com.fentario.touhou_shrine_maiden.entity;

import com.fentario.touhou_shrine_maiden.init.ModEntities;
import com.fentario.touhou_shrine_maiden.item.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class PowerPointEntity extends ThrowableItemProjectile {

    /**
     * Counts server ticks lived. It is written to and read from save data under "Age".
     */
    private int age = 0;

    public PowerPointEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public PowerPointEntity(Level level, double x, double y, double z) {
        super(ModEntities.POWER_POINT.get(), x, y, z, level);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.POWER_POINT_ITEM.get();
    }

    @Override
    public boolean canCollideWith(Entity entity) {
        return entity instanceof Player;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
    }
    
    @Override
    public void applyGravity() {
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide) {
            age++;
            if (age >= 600) {
                this.discard();
                return;
            }

            Player nearest = this.level().getNearestPlayer(this, 5.0D);
            
            if (nearest != null) {
                // Aims at a point one block above the player's feet.
                Vec3 targetDir = nearest.position().add(0, 1.0D, 0).subtract(this.position()).normalize();
                Vec3 targetVelocity = targetDir.scale(0.05D);
                Vec3 currentVelocity = this.getDeltaMovement();
                // Keeps half the old velocity and adds 0.005 toward the player each tick. A steady
                // pull therefore settles where v = 0.5v + 0.005, which is 0.01 per tick.
                Vec3 newVelocity = currentVelocity.scale(0.5D).add(targetVelocity.scale(0.1D));
                this.setDeltaMovement(newVelocity);
                // Calls move with the new velocity here as well, in addition to whatever the
                // parent tick moved.
                this.move(MoverType.SELF, newVelocity);
            } else {
                // With no player in range, velocity decays by a tenth each tick, for example 0.1,
                // then 0.09, then 0.081.
                Vec3 slowDown = this.getDeltaMovement().scale(0.9D);
                this.setDeltaMovement(slowDown);
                this.move(MoverType.SELF, this.getDeltaMovement());
            }
        }
    }

    public void playerTouch(Player player) {
        // The server check stops the client copy from granting experience or discarding itself.
        if (!this.level().isClientSide) {
            player.giveExperiencePoints(1);
            this.discard();
        }
    }
    
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }
    
    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // getInt returns 0 when the key is absent, so an orb saved without "Age" starts a full
        // 600-tick life.
        age = compound.getInt("Age");
    }
    
    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putInt("Age", age);
    }
}
