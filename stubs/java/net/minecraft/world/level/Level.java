// Stand-in for Minecraft's Level: the one world. The server's level ticks its entities;
// the client's level is a view of the same entities and game time with isClientSide set.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean isClientSide;
    private final MinecraftServer server;
    private final List<Entity> entities;
    private final long[] gameTime;

    public Level(MinecraftServer server) {
        this(false, server, new ArrayList<>(), new long[1]);
    }

    private Level(boolean isClientSide, MinecraftServer server, List<Entity> entities, long[] gameTime) {
        this.isClientSide = isClientSide;
        this.server = server;
        this.entities = entities;
        this.gameTime = gameTime;
    }

    /** The client's view of this level. */
    public Level clientView() {
        return new Level(true, null, entities, gameTime);
    }

    public MinecraftServer getServer() {
        return server;
    }

    public long getGameTime() {
        return gameTime[0];
    }

    public boolean addFreshEntity(Entity entity) {
        // Adds duplicates and removed entities too, which Minecraft's server level refuses by
        // returning false.
        return entities.add(entity);
    }

    /** The entities not removed. */
    public List<Entity> getEntities() {
        return entities.stream().filter(e -> !e.isRemoved()).toList();
    }

    public Entity getEntity(int id) {
        return getEntities().stream().filter(e -> e.getId() == id).findFirst().orElse(null);
    }

    public Entity getEntity(UUID uuid) {
        return getEntities().stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null);
    }

    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) {
        return getEntitiesOfClass(Entity.class, area, e -> e != except && filter.test(e));
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return getEntities().stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(area))
                .map(type::cast).filter(filter).toList();
    }

    /**
     * A negative distance is not an unlimited range here as it is in Minecraft, and spectators
     * count.
     */
    public Player getNearestPlayer(Entity entity, double distance) {
        return getEntitiesOfClass(Player.class, entity.getBoundingBox().inflate(distance), p -> p.distanceToSqr(entity) <= distance * distance)
                .stream().min(Comparator.comparingDouble(p -> p.distanceToSqr(entity))).orElse(null);
    }

    /** One game tick: every entity ticks, the player touches what its box meets, the removed are dropped. */
    public void tick() {
        gameTime[0]++;
        for (Entity entity : getEntities()) {
            if (entity.isRemoved()) continue;
            entity.tickCount++;
            entity.tick();
        }
        for (Entity entity : getEntities()) {
            // Minecraft grows the player's box by 1 sideways and 0.5 vertically for touching, but
            // here the bare box counts.
            if (entity instanceof Player player) getEntities(player, player.getBoundingBox(), e -> true).forEach(e -> e.playerTouch(player));
        }
        entities.removeIf(Entity::isRemoved);
    }
}
