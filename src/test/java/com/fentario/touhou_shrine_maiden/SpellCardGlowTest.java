/*
 * Drives the spell cards and the V marking key through console commands, then checks the bullets
 * and glow effects they leave in the world.
 */
package com.fentario.touhou_shrine_maiden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentario.touhou_shrine_maiden.entity.NotebulletEntity;
import com.fentario.touhou_shrine_maiden.init.ModEntities;

import java.util.List;
import java.util.TreeSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class SpellCardGlowTest extends GameTest {
    @Test
    void spreadCardFiresARingOf36BlueBulletsOneATick() {
        // Using the card and one tick yield the first bullet; after 34 more ticks there are 35, so
        // one bullet appears per tick.
        run("give spellcard__spread_bullets", "use", "tick");
        assertEquals(1, all(NotebulletEntity.class).size());
        run("tick 34");
        assertEquals(35, all(NotebulletEntity.class).size());
        run("tick");
        List<NotebulletEntity> bullets = all(NotebulletEntity.class);
        assertEquals(36, bullets.size());
        TreeSet<Long> angles = new TreeSet<>();
        for (NotebulletEntity bullet : bullets) {
            Vec3 motion = bullet.getDeltaMovement();
            assertEquals(ModEntities.getNotebullet("notebullet_blue").get(), bullet.getType());
            assertEquals(1.0, motion.length(), 1.0E-9);
            assertEquals(0.0, motion.y);
            // Gives the direction in whole degrees within 0..359. For example, a bullet heading
            // along negative z gives -90 + 360 = 270.
            angles.add(Math.round(Math.toDegrees(Math.atan2(motion.z, motion.x)) + 360) % 360);
        }
        assertEquals(36, angles.size());
        // 36 distinct multiples of 10 mean the ring hits every 10-degree step exactly once.
        assertTrue(angles.stream().allMatch(a -> a % 10 == 0));
    }

    @Test
    void aimedBulletsHomeOntoAGlowingMobOnly() {
        LivingEntity marked = zombie(4, 6);
        LivingEntity plain = zombie(-4, 6);
        marked.addEffect(new MobEffectInstance(MobEffects.GLOWING, 400));
        run("give spellcard__aimed_bullets", "use", "tick 60");
        // A zombie starts at 20 health, so these values are one to four hits of 6, with the last
        // floored at 0; the unmarked zombie must stay untouched.
        assertTrue(List.of(14.0F, 8.0F, 2.0F, 0.0F).contains(marked.getHealth()));
        assertEquals(20.0F, plain.getHealth());
    }

    @Test
    void theUnfinishedCardDoesNothing() {
        String used = run("give spellcard__scattered_spirit_dream_seal_worn", "use", "tick");
        // The printed result shows the use passed; the card stays in hand and the player is the
        // only entity.
        assertTrue(used.contains(": PASS"));
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertEquals(List.of(player), level.getEntities());
    }

    @Test
    void keyVMarksTheMobInViewWithACooldown() {
        LivingEntity zombie = zombie(0, 10);
        run("tick 100", "key V");
        assertEquals(400, zombie.getEffect(MobEffects.GLOWING).getDuration());
        assertTrue(run("tick 10", "key V").contains("Mark is on cooldown"));
        // After 10 ticks the effect has run down to 390, so the blocked press didn't refresh it.
        assertEquals(390, zombie.getEffect(MobEffects.GLOWING).getDuration());
        run("tick 400");
        // The 400 further ticks outlast the 390 that were left.
        assertFalse(zombie.hasEffect(MobEffects.GLOWING));
    }

    @Test
    void aMissCostsNoCooldown() {
        LivingEntity zombie = zombie(0, 10);
        // Looking the other way, the press marks nothing.
        run("tick 300", "look 180 0", "key V");
        assertFalse(zombie.hasEffect(MobEffects.GLOWING));
        // Pressing again at once succeeds, so the miss didn't start the cooldown.
        run("look 0 0", "key V");
        assertTrue(zombie.hasEffect(MobEffects.GLOWING));
    }
}
