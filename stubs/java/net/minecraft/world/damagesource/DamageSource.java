// Stand-in for Minecraft's DamageSource: what dealt damage, and for whom.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity directEntity, Entity causingEntity) {
}
