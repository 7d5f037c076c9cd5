/*
 * Reuses the note bullet's behaviour unchanged; only the entity type passed to the constructor
 * tells the two apart.
 */
package com.fentario.touhou_shrine_maiden.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;

/**
 * 中玉弹：飞行与命中规则和札弹相同（直线飞行，命中或 200 tick 后消失），以物品形态渲染。
 */
public class MentosbulletEntity extends NotebulletEntity {

    public MentosbulletEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }
}
