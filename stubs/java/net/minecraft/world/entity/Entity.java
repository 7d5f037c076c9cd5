// Stand-in for Minecraft's Entity: position, motion, rotation, a box of its type's
// size, ticking, removal and saving.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    protected final Random random = new Random();
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot;
    private float yRot;
    public float xRotO;
    public float yRotO;
    public int tickCount;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        defineSynchedData(new SynchedEntityData.Builder());
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public EntityType<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Level level() {
        return level;
    }

    public void tick() {
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public Vec3 position() {
        return position;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public float getEyeHeight() {
        return type.getHeight() * 0.85F;
    }

    public double getEyeY() {
        return getY() + getEyeHeight();
    }

    /**
     * partialTick is ignored here and in getViewVector, while the real entity blends from its
     * previous position and rotation.
     */
    public Vec3 getEyePosition(float partialTick) {
        return position.add(0, getEyeHeight(), 0);
    }

    public Vec3 getViewVector(float partialTick) {
        return calculateViewVector(xRot, yRot);
    }

    /** Yaw 0 looks along +z and yaw 90 along -x; pitch 90 looks down. */
    protected static Vec3 calculateViewVector(float xRot, float yRot) {
        float pitch = xRot * Mth.DEG_TO_RAD;
        float yaw = -yRot * Mth.DEG_TO_RAD;
        return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        deltaMovement = motion;
    }

    public void push(double x, double y, double z) {
        deltaMovement = deltaMovement.add(x, y, z);
    }

    /**
     * Ignores the mover type and collisions, while the real entity clips the move against blocks
     * first.
     */
    public void move(MoverType type, Vec3 delta) {
        position = position.add(delta);
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getHeight(), getZ() + half);
    }

    public double distanceToSqr(Entity other) {
        return position.distanceToSqr(other.position);
    }

    public boolean is(Entity other) {
        return this == other;
    }

    public double getGravity() {
        return 0.0;
    }

    protected void applyGravity() {
        double gravity = getGravity();
        if (gravity != 0.0) setDeltaMovement(getDeltaMovement().add(0.0, -gravity, 0.0));
    }

    /** The stand-in world has no fluids. */
    public void updateFluidHeightAndDoFluidPushing() {
    }

    public boolean canCollideWith(Entity entity) {
        return true;
    }

    public boolean isPickable() {
        return false;
    }

    public void playerTouch(Player player) {
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    /**
     * Gives a new DamageSources on every call, while the real entity takes the shared one from its
     * level.
     */
    public DamageSources damageSources() {
        return new DamageSources();
    }

    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isAlive() {
        return !removed;
    }

    /**
     * Stores the UUID as a string and position and motion as loose doubles, unlike vanilla's
     * int-array UUID and its Pos and Motion lists.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putString("UUID", uuid.toString());
        tag.putDouble("X", getX());
        tag.putDouble("Y", getY());
        tag.putDouble("Z", getZ());
        tag.putDouble("MotionX", deltaMovement.x);
        tag.putDouble("MotionY", deltaMovement.y);
        tag.putDouble("MotionZ", deltaMovement.z);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        uuid = UUID.fromString(tag.getString("UUID"));
        setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
        deltaMovement = new Vec3(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
        readAdditionalSaveData(tag);
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    public String toString() {
        return "#" + id + " " + type + " at " + position;
    }
}
