// Stand-in for Minecraft's EntityType: makes entities of one kind and size.
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.windcharge.WindCharge;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", new EntityType<>((type, level) -> new Player(level), 0.6F, 1.8F));
    /**
     * ZOMBIE makes a bare LivingEntity rather than a zombie, so it has no AI or attacks.
     */
    public static final EntityType<LivingEntity> ZOMBIE = vanilla("zombie", new EntityType<>(LivingEntity::new, 0.6F, 1.95F));
    public static final EntityType<WindCharge> WIND_CHARGE = vanilla("wind_charge", new EntityType<>((type, level) -> new WindCharge(type, level), 0.3125F, 0.3125F));
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, EntityType<T> type) {
        return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), type);
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    /** An entity saved by Entity.saveWithoutId under its type's id. */
    public static Optional<Entity> create(CompoundTag tag, Level level) {
        Optional<Entity> entity = Optional.ofNullable(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(tag.getString("id")))).map(t -> t.create(level));
        entity.ifPresent(e -> e.load(tag));
        return entity;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this));
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is dropped here, while vanilla keeps it on the type for its spawning and
         * despawning rules.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Tracking range and update interval only matter to a networked client. */
        public Builder<T> clientTrackingRange(int range) {
            return this;
        }

        public Builder<T> updateInterval(int interval) {
            return this;
        }

        public EntityType<T> build(String name) {
            return new EntityType<>(factory, width, height);
        }
    }
}
