/*
 * Registers the mod's projectile entity types under the touhou_shrine_maiden namespace. There are
 * sixteen colour variants of the note bullet, sixteen of the mentos bullet, and one power point
 * type. Each variant's deferred handle is stored in a map keyed by name, which getNotebullet and
 * getMentosbullet look up. Static fields and blocks run in source order, so the register, name
 * arrays and maps must stay above the static blocks that fill them.
 */
package com.fentario.touhou_shrine_maiden.init;

import com.fentario.touhou_shrine_maiden.entity.MentosbulletEntity;
import com.fentario.touhou_shrine_maiden.entity.NotebulletEntity;
import com.fentario.touhou_shrine_maiden.entity.PowerPointEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "touhou_shrine_maiden");
    // 创建16个弹幕实体的注册
    public static final String[] NOTEBULLET_NAMES = {
            "notebullet_blue", "notebullet_red", "notebullet_green", "notebullet_purple",
            "notebullet_lightblue", "notebullet_black", "notebullet_brown", "notebullet_cyan",
            "notebullet_lightgray", "notebullet_gray", "notebullet_lime", "notebullet_magenta",
            "notebullet_orange", "notebullet_pink", "notebullet_yellow", "notebullet_white"
    };

    /**
     * Holds deferred handles rather than built types. Calling get on a handle is valid only after
     * registration has run.
     */
    public static final Map<String, Supplier<EntityType<NotebulletEntity>>> NOTEBULLETS = new HashMap<>();

    static {
        for (String name : NOTEBULLET_NAMES) {
            // Each lambda builds its type at registration time, with a 0.25 by 0.25 hitbox, a
            // client tracking range of 64 and an update interval of 10.
            NOTEBULLETS.put(name, ENTITIES.register(name, () ->
                    EntityType.Builder.<NotebulletEntity>of(NotebulletEntity::new, MobCategory.MISC)
                            .sized(0.25F, 0.25F)
                            .clientTrackingRange(64)
                            .updateInterval(10)
                            .build(name)
            ));
        }
    }

    // 获取notebullet实体类型的辅助方法
    public static Supplier<EntityType<NotebulletEntity>> getNotebullet(String name) {
        // Returns null for any name not in NOTEBULLET_NAMES.
        return NOTEBULLETS.get(name);
    }
    
    /**
     * Uses a slightly larger 0.3 hitbox. PowerPointEntity's level-and-position constructor takes
     * its type from here.
     */
    public static final Supplier<EntityType<PowerPointEntity>> POWER_POINT = ENTITIES.register("power_point",
            () -> EntityType.Builder.<PowerPointEntity>of(PowerPointEntity::new, MobCategory.MISC)
                    .sized(0.3F, 0.3F)
                    .clientTrackingRange(64)
                    .updateInterval(10)
                    .build("power_point")
    );

    public static final String[] MENTOSBULLET_NAMES = {
        "mentos_blue", "mentos_red", "mentos_green", "mentos_purple",
        "mentos_lightblue", "mentos_black", "mentos_brown", "mentos_cyan",
        "mentos_lightgray", "mentos_gray", "mentos_lime", "mentos_magenta",
        "mentos_orange", "mentos_pink", "mentos_yellow", "mentos_white"
    };

    public static final Map<String, Supplier<EntityType<MentosbulletEntity>>> MENTOSBULLETS = new HashMap<>();

    static {
        for (String name : MENTOSBULLET_NAMES) {
            MENTOSBULLETS.put(name, ENTITIES.register(name, () ->
                    EntityType.Builder.of(MentosbulletEntity::new, MobCategory.MISC)
                            .sized(0.25F, 0.25F)
                            .clientTrackingRange(64)
                            .updateInterval(10)
                            .build(name)
            ));
        }
    }
    public static Supplier<EntityType<MentosbulletEntity>> getMentosbullet(String name) {
        // Returns null for an unlisted name. TrackingBulletEntity depends on "mentos_red" staying
        // in MENTOSBULLET_NAMES.
        return MENTOSBULLETS.get(name);
    }
}
