/*
 * Defines a homing bullet that chases glowing living entities other than its owner. It deals 6
 * damage to a living entity it hits and disappears on any hit or after 200 ticks. On the server it
 * refreshes its cached target every fifth tick. Each tick it turns its velocity toward the
 * target's mid-height by at most 0.08 radians and raises its speed by 0.01, up to 0.3. Gravity and
 * fluid pushing are cancelled, so with no target it keeps its current velocity.
 */
package com.fentario.touhou_shrine_maiden.entity;

import com.fentario.touhou_shrine_maiden.init.ModEntities;
import com.fentario.touhou_shrine_maiden.item.ModItems;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class TrackingBulletEntity extends ThrowableItemProjectile {

    /**
     * Cached between searches. It is dropped as soon as it dies or stops glowing.
     */
    private LivingEntity target;
    /**
     * Number of ticks left before the next target search.
     */
    private int searchCooldown = 0;

    public TrackingBulletEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public TrackingBulletEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        // Takes its entity type from the "mentos_red" entry in ModEntities.
        super(ModEntities.getMentosbullet("mentos_red").get(), x, y, z, level);
        this.setOwner(shooter);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.POWER_POINT_ITEM.get();
    }

    @Override
    protected void applyGravity() {
        if (this.getGravity() != 0.0D) {
            // Adding a zero vector leaves velocity unchanged, so the bullet feels no gravity.
            this.setDeltaMovement(this.getDeltaMovement().add(0.0D, 0.0D, 0.0D));
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult entityhitresult) {
        super.onHitEntity(entityhitresult);
        // Only living entities take the 6 damage, but the bullet is discarded whatever it hit.
        if (entityhitresult.getEntity() instanceof LivingEntity livingEntity) {
            livingEntity.hurt(this.damageSources().thrown(this, this.getOwner()), 6.0F);
        }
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
            if (this.tickCount >= 200) {
                this.discard();
                return;
            }

            if (this.searchCooldown <= 0) {
                // Resetting to 4 and counting down one per tick makes a search run on ticks 1, 6,
                // 11 and so on.
                this.searchCooldown = 4;
                this.target = findNearestGlowingTarget();
            } else {
                this.searchCooldown--;
            }

            // The cached target is rechecked every tick, so one that dies or loses glowing between
            // searches is dropped at once. The next search can pick a new target.
            if (this.target != null && this.target.isAlive() && this.target.hasEffect(MobEffects.GLOWING)) {
                double distSq = this.distanceToSqr(this.target);
                // Inside 2 blocks (squared distance under 4), steering stops and the bullet keeps
                // its current velocity.
                if (distSq < 4.0D) return;

                // 目标方向（从子弹指向目标）
                Vec3 targetDir = this.target.position().add(0, this.target.getBbHeight() * 0.5D, 0)
                        .subtract(this.position()).normalize();
                
                Vec3 currentVel = this.getDeltaMovement();
                
                // 计算当前速度和方向
                double currentSpeed = currentVel.length();
                
                // 如果速度几乎为0，不做转向
                if (currentSpeed <= 0.001D) {
                    return;
                }
                
                Vec3 currentDir = currentVel.normalize();
                
                // 计算旋转角度（弧度制）
                double dotProduct = currentDir.dot(targetDir);
                // 防止precision问题
                dotProduct = Math.max(-1.0D, Math.min(1.0D, dotProduct));
                // Gives the angle between the heading and the target direction, from 0 to pi
                // radians. The clamp above keeps acos from returning NaN.
                double rotationAngle = Math.acos(dotProduct);
                
                // 最大旋转角度限制（弧度制）
                final double MAX_ROTATION_PER_TICK = 0.08D; // 每tick最大旋转角度
                
                Vec3 newDir;
                
                // 0.08 radians is about 4.6 degrees. A target inside that cone is aimed at
                // directly, so the heading never turns past it.
                if (rotationAngle <= MAX_ROTATION_PER_TICK) {
                    // 目标在可转向范围内，直接指向目标
                    newDir = targetDir;
                } else {
                    // 计算旋转轴（当前方向和目标方向的叉积）
                    Vec3 rotationAxis = currentDir.cross(targetDir).normalize();
                    
                    // 如果叉积接近零（方向相同或相反），选择一个默认轴
                    if (rotationAxis.lengthSqr() < 0.000001D) {
                        // 如果方向相反，选择一个垂直于当前方向的轴
                        if (Math.abs(currentDir.x) < 0.9D) {
                            // The fallback is reached only for a nearly opposite target, because
                            // an aligned target took the direct branch. X is used unless the
                            // heading lies mostly along X, in which case Y is used.
                            rotationAxis = new Vec3(1.0D, 0, 0);
                        } else {
                            rotationAxis = new Vec3(0, 1.0D, 0);
                        }
                        // Crossing gives an axis perpendicular to the heading. For example,
                        // heading (1,0,0) with fallback Y gives axis (0,0,1).
                        rotationAxis = currentDir.cross(rotationAxis).normalize();
                    }
                    
                    // 使用罗德里格旋转公式进行旋转
                    // v_rot = v * cos(θ) + (k × v) * sin(θ) + k * (k·v) * (1 - cos(θ))
                    // 其中 k 是旋转轴，θ 是旋转角度，v 是原始向量
                    
                    double cosTheta = Math.cos(MAX_ROTATION_PER_TICK);
                    // The turn is always the full 0.08 radians, whatever angle remains. Because
                    // the axis is perpendicular to the heading, the last Rodrigues term is near
                    // zero.
                    double sinTheta = Math.sin(MAX_ROTATION_PER_TICK);
                    
                    // 计算旋转后的方向
                    newDir = currentDir.scale(cosTheta)
                        .add(rotationAxis.cross(currentDir).scale(sinTheta))
                        .add(rotationAxis.scale(rotationAxis.dot(currentDir) * (1 - cosTheta)));
                    
                    // 确保新方向是单位向量
                    newDir = newDir.normalize();
                }
                
                // 加速度限制，但保持最大速度0.3
                double targetSpeed = Math.min(currentSpeed + 0.01D, 0.3D);
                
                // 设置新的速度
                Vec3 newVelocity = newDir.scale(targetSpeed);
                // Speed grows while steering; for example, 0.25 becomes 0.26. A bullet moving
                // faster than 0.3, such as 0.5, drops straight to 0.3 on its first steering tick.
                this.setDeltaMovement(newVelocity);

            } else {
                this.target = null;
            }
        }
    }

    private LivingEntity findNearestGlowingTarget() {
        // Searches the bullet's box grown by 7 blocks on every side. Only glowing, living entities
        // that are not the owner qualify.
        List<LivingEntity> entities = this.level().getEntitiesOfClass(LivingEntity.class,
                this.getBoundingBox().inflate(7.0D),
                e -> e.hasEffect(MobEffects.GLOWING) &&
                        !e.is(this.getOwner()) &&
                        e.isAlive());
        // Returns the entity with the smallest squared distance, or null when none qualify. The
        // tick treats null as having no target.
        return entities.stream().min(Comparator.comparingDouble(this::distanceToSqr)).orElse(null);
    }
    
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }
}
