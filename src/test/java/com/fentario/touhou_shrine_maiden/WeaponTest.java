/*
 * Checks each weapon end to end by running console-style commands through run: give an item to the
 * main hand, use it, tick the world, then inspect the projectile found by type with all() and the
 * target made by zombie(...). Within a test the commands act in order on the same player, so each
 * step relies on the ones before it.
 */
package com.fentario.touhou_shrine_maiden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentario.touhou_shrine_maiden.entity.MentosbulletEntity;
import com.fentario.touhou_shrine_maiden.entity.NotebulletEntity;
import com.fentario.touhou_shrine_maiden.init.ModEntities;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.windcharge.WindCharge;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class WeaponTest extends GameTest {
    @Test
    void reimusGoheiFiresARedNoteBullet() {
        LivingEntity zombie = zombie(0, 5);
        run("give gohei_reimu", "use");
        NotebulletEntity bullet = all(NotebulletEntity.class).get(0);
        assertEquals(ModEntities.getNotebullet("notebullet_red").get(), bullet.getType());
        assertEquals(player, bullet.getOwner());
        // Firing costs the gohei one point of durability.
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getDamageValue());
        run("tick 5");
        assertEquals(16.0F, zombie.getHealth());
        assertTrue(bullet.isRemoved());
        // The melee hit with the gohei still in hand then takes 16 − 12 = 4 more health.
        run("attack " + zombie.getId());
        assertEquals(12.0F, zombie.getHealth());
    }

    @Test
    void sanaesGoheiFiresAWindCharge() {
        LivingEntity zombie = zombie(0, 4);
        run("give gohei_sanae", "use");
        WindCharge charge = all(WindCharge.class).get(0);
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getDamageValue());
        run("tick 6");
        assertTrue(charge.isRemoved());
        // The charge must have pushed the target away along z, past 4.5.
        assertTrue(zombie.getZ() > 4.5);
        run("attack " + zombie.getId());
        assertEquals(17.0F, zombie.getHealth());
    }

    @Test
    void aThrownBulletItemHitsAMob() {
        LivingEntity zombie = zombie(0, 5);
        run("give mentos_white 2", "use");
        // Throwing uses up one of the two bullets given, so one stays in the hand.
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        MentosbulletEntity bullet = all(MentosbulletEntity.class).get(0);
        assertEquals(ModEntities.getMentosbullet("mentos_white").get(), bullet.getType());
        run("tick 5");
        assertTrue(bullet.isRemoved());
        assertEquals(16.0F, zombie.getHealth());
    }

    /** No gravity: the launch velocity holds until the bullet is removed at 200 ticks, or on the floor. */
    @Test
    void noteBulletsFlyStraightAndVanish() {
        // Pitch 90 looks straight down, so the first bullet hits the floor within two ticks and
        // none is left; two are given so a second can then be fired straight up at pitch -90.
        run("look 0 90", "give notebullet_green_item 2", "use", "tick 2");
        assertTrue(all(NotebulletEntity.class).isEmpty());
        run("look 0 -90", "use", "tick");
        NotebulletEntity up = all(NotebulletEntity.class).get(0);
        Vec3 launch = up.getDeltaMovement();
        // After 1 + 198 = 199 ticks the bullet still holds its launch speed; the 200th tick
        // removes it.
        run("tick 198");
        assertEquals(launch.y, up.getDeltaMovement().y);
        assertFalse(up.isRemoved());
        run("tick");
        assertTrue(up.isRemoved());
    }
}
