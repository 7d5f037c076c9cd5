// Stand-in for Minecraft's Projectile: an owner, shooting, and the flight:
// each tick gravity, a move by the velocity, then the first entity hit along the move or the floor below y = 0.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;
    private UUID ownerUUID;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
        this.ownerUUID = owner == null ? null : owner.getUUID();
    }

    public Entity getOwner() {
        if (owner == null && ownerUUID != null) owner = level().getEntity(ownerUUID);
        return owner;
    }

    /** Along (x, y, z) at the given speed, spread by the inaccuracy; faces where it flies. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = new Vec3(x, y, z).normalize()
                .add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy)
                .scale(velocity);
        setDeltaMovement(motion);
        setYRot(yRotO = (float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
        setXRot(xRotO = (float) Math.toDegrees(Math.atan2(motion.y, motion.horizontalDistance())));
    }

    /** Along the shooter's view turned by yawOffset degrees. */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float yawOffset, float velocity, float inaccuracy) {
        Vec3 direction = calculateViewVector(xRot, yRot + yawOffset);
        // The shooter's own movement is not added to the shot here, as the real projectile does.
        shoot(direction.x, direction.y, direction.z, velocity, inaccuracy);
    }

    @Override
    public void tick() {
        super.tick();
        applyGravity();
        Vec3 from = position();
        Vec3 to = from.add(getDeltaMovement());
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(level(), this, from, to,
                getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0), this::canHitEntity);
        setPos(to.x, to.y, to.z);
        if (hit != null) {
            onHitEntity(hit);
        } else if (to.y < 0.0) {
            onHitBlock(new BlockHitResult(new Vec3(to.x, 0.0, to.z)));
        }
    }

    protected boolean canHitEntity(Entity target) {
        // The owner can never be hit here, while the real projectile may hit its owner once it has
        // left it.
        return target != getOwner() && target.isPickable();
    }

    protected void onHitEntity(EntityHitResult result) {
    }

    protected void onHitBlock(BlockHitResult result) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        if (ownerUUID != null) tag.putString("Owner", ownerUUID.toString());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Owner")) ownerUUID = UUID.fromString(tag.getString("Owner"));
    }
}
