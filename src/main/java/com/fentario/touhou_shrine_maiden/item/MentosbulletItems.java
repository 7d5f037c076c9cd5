/*
 * Overrides only which entity is created. The same bulletType key now selects a mentos bullet
 * type, while the parent's use places, aims and consumes it.
 */
package com.fentario.touhou_shrine_maiden.item;

import com.fentario.touhou_shrine_maiden.init.ModEntities;

import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;

/**
 * 中玉弹物品：与音符弹物品相同，投出的是同色的中玉弹。
 */
public class MentosbulletItems extends NotebulletItems {

    public MentosbulletItems(Properties properties, String bulletType) {
        super(properties, bulletType);
    }

    @Override
    protected ThrowableItemProjectile createBullet(Level level) {
        return ModEntities.getMentosbullet(bulletType).get().create(level);
    }
}
