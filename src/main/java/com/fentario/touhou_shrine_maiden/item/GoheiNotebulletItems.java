/*
 * A sword whose right-click fires a projectile. use builds the shot through createShot, aims it
 * along the player's view and spends one durability. createShot and descriptionKey are the hooks a
 * subclass replaces to change the projectile and the tooltip line.
 */
package com.fentario.touhou_shrine_maiden.item;

import com.fentario.touhou_shrine_maiden.entity.NotebulletEntity;
import com.fentario.touhou_shrine_maiden.init.ModEntities;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * 灵梦的御币：近战如剑，右键发射一颗红色札弹，每次消耗 1 点耐久。
 */
public class GoheiNotebulletItems extends SwordItem {

    public GoheiNotebulletItems(Tier tier, Properties properties) {
        super(tier, properties);
    }

    protected Projectile createShot(Level level, Player player) {
        // Spawns at the player's position, 0.1 below eye height, typed as the red note bullet, and
        // it carries the red note bullet item.
        NotebulletEntity bullet = new NotebulletEntity(level, player, player.getX(), player.getEyeY() - 0.1, player.getZ(),
                ModEntities.getNotebullet("notebullet_red").get());
        bullet.setItem(new ItemStack(ModItems.getNoteBulletItem("notebullet_red")));
        return bullet;
    }

    protected String descriptionKey() {
        return "item.touhou_shrine_maiden.gohei_reimu.desc";
    }

    /**
     * The shot leaves along the view; the gohei takes 1 damage and breaks at its last point.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server spawns the shot and wears the item down; the client just returns
        // success, so the hand still swings.
        if (!level.isClientSide) {
            Projectile shot = createShot(level, player);
            // Zero roll offset, speed 1.5 and inaccuracy 1.0, the same values the note bullet item
            // uses.
            shot.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(shot);
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
        }
        return InteractionResultHolder.success(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        tooltipComponents.add(Component.translatable(descriptionKey()));
    }
}
