// Stand-in for Minecraft's LivingEntity: health, effects that count down, equipment and
// armor. Used as is for plain mobs with no AI.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20.0F;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /** Effects count down; a push carries the body along the floor and dies away. */
    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> !effect.tick());
        Vec3 motion = getDeltaMovement();
        // Nothing pulls a living entity down here, since getGravity stays 0, while the real one
        // falls under its gravity attribute.
        if (motion.lengthSqr() > 1.0E-7) {
            move(MoverType.SELF, motion);
            if (getY() < 0) setPos(getX(), 0, getZ());
            setDeltaMovement(motion.scale(0.6));
        }
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        // Takes the full amount with no armor reduction or hurt cooldown, unlike the real entity.
        health = Math.max(0.0F, health - amount);
        System.out.println("[hurt] " + this + " after " + amount + " " + source.type() + " damage");
        if (health <= 0.0F) discard();
        return true;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0.0F;
    }

    @Override
    public boolean isPickable() {
        return isAlive();
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect);
    }

    public boolean addEffect(MobEffectInstance effect) {
        // Replaces any running instance of the same effect outright, while the real entity merges
        // the two and keeps the longer or stronger.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(getSlotForHand(hand));
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(getSlotForHand(hand), stack);
    }

    /** The defense of every armor piece worn in its own slot. */
    public int getArmorValue() {
        return equipment.entrySet().stream().mapToInt(e -> e.getValue().getItem() instanceof ArmorItem armor && armor.getEquipmentSlot() == e.getKey() ? armor.getDefense() : 0).sum();
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putDouble("Health", health);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        health = (float) tag.getDouble("Health");
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(super.toString()).append(" health ").append(health);
        effects.values().forEach(effect -> text.append(", ").append(effect));
        return text.toString();
    }
}
