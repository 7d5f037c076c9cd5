/*
 * Each instance is bound to one spell id. use looks the card up in ModSpellCards every time, so it
 * sees whatever the table holds at that moment. The tooltip key is derived from the id's path.
 */
package com.fentario.touhou_shrine_maiden.item;

import com.fentario.touhou_shrine_maiden.spellcard.ModSpellCards;
import com.fentario.touhou_shrine_maiden.spellcard.SpellCard;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * 符卡物品：右键发动 spellId 对应的符卡并消耗一张；未注册的符卡（未完成）什么也不做。
 */
public class SpellCardItems extends Item {
    private final ResourceLocation spellId;

    public SpellCardItems(Properties properties, ResourceLocation spellId) {
        super(properties);
        this.spellId = spellId;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        SpellCard card = ModSpellCards.get(spellId);
        // Returning pass leaves the stack untouched, so an unregistered card is never consumed.
        if (card == null) {
            return InteractionResultHolder.pass(stack);
        }
        // Called on both client and server, since nothing here checks the side.
        card.activate(level, player);
        stack.shrink(1);
        return InteractionResultHolder.success(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // For example, the path aimed_bullets reads
        // item.touhou_shrine_maiden.spell_card_aimed_bullets.desc.
        tooltipComponents.add(Component.translatable("item.touhou_shrine_maiden.spell_card_" + spellId.getPath() + ".desc"));
    }
}
