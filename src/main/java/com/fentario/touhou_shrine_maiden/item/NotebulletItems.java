/*
 * A throwable ammo item tied to one bullet colour. use asks createBullet for a fresh entity of
 * that colour, places, owns and aims it on the server, and spends one item. Subclasses override
 * createBullet to throw a different entity kind.
 */
package com.fentario.touhou_shrine_maiden.item;

import com.fentario.touhou_shrine_maiden.init.ModEntities;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * 音符弹物品：右键投出一颗同色的札弹，消耗一个物品。
 */
public class NotebulletItems extends Item {
    /**
     * A key such as notebullet_red, used both to find the entity type and to build the tooltip
     * key.
     */
    protected final String bulletType;

    public NotebulletItems(Properties properties, String bulletType) {
        super(properties);
        this.bulletType = bulletType;
    }

    protected ThrowableItemProjectile createBullet(Level level) {
        return ModEntities.getNotebullet(bulletType).get().create(level);
    }

    /**
     * The bullet leaves from just below the eyes along the view, showing this item.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide) {
            ThrowableItemProjectile bullet = createBullet(level);
            bullet.setPos(player.getX(), player.getEyeY() - 0.1, player.getZ());
            bullet.setOwner(player);
            // The thrown entity carries a stack of this item, which item-based renderers draw.
            bullet.setItem(new ItemStack(this));
            bullet.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(bullet);
        }
        // Runs on both sides, outside the server check, so the client's stack also drops at once.
        stack.shrink(1);
        return InteractionResultHolder.success(stack);
    }

    /**
     * Only the white bullet of each kind has a description: its crafting formula.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // For example, mentos_white reads item.touhou_shrine_maiden.mentos_white.desc; other
        // colours add no line.
        if (bulletType.endsWith("_white")) {
            tooltipComponents.add(Component.translatable("item.touhou_shrine_maiden." + bulletType + ".desc"));
        }
    }
}
