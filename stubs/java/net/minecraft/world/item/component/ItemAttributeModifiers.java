// Stand-in for Minecraft's ItemAttributeModifiers: what an item in the main hand
// adds to the holder's attack damage and attack speed.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(0.0, 0.0);
}
