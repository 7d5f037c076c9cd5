// Stand-in for Minecraft's ArmorItem: a piece worn in one slot, equipped on use.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;
    private final Type type;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public int getDefense() {
        return material.value().defense().getOrDefault(type, 0);
    }

    public EquipmentSlot getEquipmentSlot() {
        return type.slot;
    }

    /** Swaps the held piece with what the slot wears. */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack worn = player.getItemBySlot(type.slot);
        player.setItemSlot(type.slot, player.getItemInHand(hand).copy());
        return InteractionResultHolder.success(worn.copy());
    }

    public enum Type {
        /**
         * Only two of Minecraft's armor types exist here, so helmet, boots and body are missing.
         * Their durability units, 16 and 15, match Minecraft's.
         */
        CHESTPLATE(EquipmentSlot.CHEST, 16), LEGGINGS(EquipmentSlot.LEGS, 15);

        private final EquipmentSlot slot;
        private final int durabilityUnits;

        Type(EquipmentSlot slot, int durabilityUnits) {
            this.slot = slot;
            this.durabilityUnits = durabilityUnits;
        }

        public int getDurability(int multiplier) {
            return durabilityUnits * multiplier;
        }
    }
}
