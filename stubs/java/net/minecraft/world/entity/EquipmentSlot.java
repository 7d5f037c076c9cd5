// Stand-in for Minecraft's EquipmentSlot: the hands and the armor slots the mod fills.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, CHEST, LEGS
}
