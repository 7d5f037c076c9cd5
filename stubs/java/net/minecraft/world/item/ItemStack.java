// Stand-in for Minecraft's ItemStack: an item, a count and the damage taken.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    /** {"id": "<item id>", "count": n}; the count defaults to 1. */
    public static final Codec<ItemStack> CODEC = Codec.of(json -> {
        JsonObject object = json.getAsJsonObject();
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(object.get("id").getAsString()));
        if (item == null) throw new IllegalArgumentException("Unknown item " + object.get("id"));
        // Unlike Minecraft's codec, this one puts no 1 to 99 range check on the count and reads or
        // writes no data components.
        return new ItemStack(item, object.has("count") ? object.get("count").getAsInt() : 1);
    }, stack -> {
        JsonObject object = new JsonObject();
        object.addProperty("id", stack.item.toString());
        object.addProperty("count", stack.count);
        return object;
    });
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public ItemStack copy() {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public boolean is(Item other) {
        return !isEmpty() && item == other;
    }

    public boolean is(TagKey<Item> tag) {
        return !isEmpty() && BuiltInRegistries.ITEM.isIn(tag, item);
    }

    public int getMaxDamage() {
        return isEmpty() ? 0 : item.getMaxDamage();
    }

    public boolean isDamageableItem() {
        return getMaxDamage() > 0;
    }

    public boolean isDamaged() {
        return isDamageableItem() && damage > 0;
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        // Only floored at zero here, whereas Minecraft also caps the damage at the item's maximum.
        this.damage = Math.max(0, damage);
    }

    /** Takes damage; at its maximum the item breaks and one is used up. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Unbreaking, creative mode and the broken-item event that Minecraft applies are all
        // skipped here.
        if (!isDamageableItem()) return;
        setDamageValue(damage + amount);
        if (damage >= getMaxDamage()) {
            shrink(1);
            damage = 0;
        }
    }

    public Component getHoverName() {
        return Component.translatable(item.getDescriptionId());
    }

    @Override
    public String toString() {
        if (isEmpty()) return "empty";
        return count + " " + item + (isDamageableItem() ? " (damage " + damage + "/" + getMaxDamage() + ")" : "");
    }
}
