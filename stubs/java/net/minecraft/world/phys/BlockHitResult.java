// Stand-in for Minecraft's BlockHitResult: where a projectile met the floor.
package net.minecraft.world.phys;

public record BlockHitResult(Vec3 getLocation) {
}
