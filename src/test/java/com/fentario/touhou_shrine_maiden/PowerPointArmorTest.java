/*
 * Checks power point orbs and the shrine maiden armor through console commands: orb pickup, orb
 * lifetime, and the armor's defense per slot.
 */
package com.fentario.touhou_shrine_maiden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentario.touhou_shrine_maiden.entity.PowerPointEntity;

import org.junit.jupiter.api.Test;

class PowerPointArmorTest extends GameTest {
    @Test
    void anOrbNearThePlayerPaysOneExperienceOnce() {
        // An orb three blocks away pays 1 experience within 400 ticks; the later 100 ticks show it
        // pays only once.
        run("summon power_point 3 1 0", "tick 400");
        assertEquals(1, player.totalExperience);
        assertTrue(all(PowerPointEntity.class).isEmpty());
        run("tick 100");
        assertEquals(1, player.totalExperience);
    }

    @Test
    void anOrbKeepsItsAgeAcrossAReload() {
        // 300 ticks, a reload and 299 more ticks leave the orb still present at age 599, and one
        // more tick removes it, so the reload kept its age.
        run("summon power_point 10 1 0", "tick 300", "reload", "tick 299");
        assertEquals(1, all(PowerPointEntity.class).size());
        run("tick");
        assertTrue(all(PowerPointEntity.class).isEmpty());
        assertEquals(0, player.totalExperience);
    }

    @Test
    void bothArmorPiecesAddTheirDefense() {
        run("give traditional_shrine_maiden_chestplate", "use");
        assertEquals(5, player.getArmorValue());
        run("give traditional_shrine_maiden_leggings", "use");
        assertEquals(9, player.getArmorValue());
        // A second pair of leggings takes the same slot, so defense stays at 5 + 4 = 9.
        run("give traditional_shrine_maiden_leggings", "use");
        assertEquals(9, player.getArmorValue());
    }
}
