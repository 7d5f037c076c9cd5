// Stand-in for Minecraft's Item: a kind of item, its properties, use and tooltip.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Minecraft's Item starts eating here when the item has food properties, but this stub
        // always passes.
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
    }

    /** item.<namespace>.<path>, each "/" of the path turned to ".". */
    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public int getMaxDamage() {
        return properties.maxDamage;
    }

    public int getMaxStackSize() {
        return properties.maxDamage > 0 ? 1 : properties.maxStackSize;
    }

    public ItemAttributeModifiers getDefaultAttributeModifiers() {
        return properties.attributes;
    }

    /** The song this item plays in a jukebox, or null. */
    public ResourceKey<JukeboxSong> getJukeboxSong() {
        return properties.jukeboxSong;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;
        private ResourceKey<JukeboxSong> jukeboxSong;

        public Properties stacksTo(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties durability(int durability) {
            maxDamage = durability;
            return this;
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            attributes = modifiers;
            return this;
        }

        /** Rarity only colours a name, which the console does not show. */
        public Properties rarity(Rarity rarity) {
            return this;
        }

        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
            jukeboxSong = song;
            return this;
        }
    }
}
