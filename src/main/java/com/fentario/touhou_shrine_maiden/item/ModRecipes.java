/*
 * Registers four custom recipe serializers under the touhou_shrine_maiden namespace through a
 * NeoForge deferred register. Each serializer is an anonymous class, built lazily inside its
 * registration supplier, that pairs a data codec for recipe JSON with a stream codec for sending
 * the same recipe to clients. Both codecs rebuild a recipe by calling the recipe class's
 * constructor with the decoded fields, and the recipe classes reach their serializer again through
 * these static suppliers in getSerializer(). Nothing is registered until register() attaches the
 * deferred register to the mod event bus.
 */
package com.fentario.touhou_shrine_maiden.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    /**
     * Entries added below are only queued here; they join the game's recipe serializer registry
     * when the registry event fires on the bus passed to register().
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = 
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "touhou_shrine_maiden");

    /**
     * Registered as "repair_with_paper"; the supplier resolves only after registration, so it is
     * read later, as RepairWithPaperRecipe.getSerializer() does, not during class initialisation.
     */
    public static final Supplier<RecipeSerializer<RepairWithPaperRecipe>> REPAIR_WITH_PAPER_SERIALIZER = RECIPE_SERIALIZERS.register("repair_with_paper",
            () -> new RecipeSerializer<RepairWithPaperRecipe>() {
                // Maps the JSON keys "paper", "gohei" and "repair_amount" to the constructor
                // arguments in that order; every key is required because each uses fieldOf.
                private final MapCodec<RepairWithPaperRecipe> codec = RecordCodecBuilder.mapCodec(instance ->
                        instance.group(
                                Ingredient.CODEC.fieldOf("paper").forGetter(RepairWithPaperRecipe::getPaperIngredient),
                                Ingredient.CODEC.fieldOf("gohei").forGetter(RepairWithPaperRecipe::getGoheiIngredient),
                                Codec.INT.fieldOf("repair_amount").forGetter(RepairWithPaperRecipe::getRepairAmount)
                        ).apply(instance, RepairWithPaperRecipe::new)
                );

                @Override
                public MapCodec<RepairWithPaperRecipe> codec() {
                    // The codec is built once per serializer instance and reused for every recipe
                    // it decodes.
                    return codec;
                }

                @Override
                public StreamCodec<RegistryFriendlyByteBuf, RepairWithPaperRecipe> streamCodec() {
                    // Fields are written and read in the listed order, which must match the
                    // constructor's parameter order; the Ingredient entries adapt the JSON codec
                    // to the byte buffer.
                    return StreamCodec.composite(
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), RepairWithPaperRecipe::getPaperIngredient,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), RepairWithPaperRecipe::getGoheiIngredient,
                            net.minecraft.network.codec.ByteBufCodecs.INT, RepairWithPaperRecipe::getRepairAmount,
                            RepairWithPaperRecipe::new
                    );
                }
            });

    /**
     * Registered as "notebullet_from_paper" and read back through
     * NotebulletFromPaperRecipe.getSerializer().
     */
    public static final Supplier<RecipeSerializer<NotebulletFromPaperRecipe>> NOTEBULLET_FROM_PAPER_SERIALIZER = RECIPE_SERIALIZERS.register("notebullet_from_paper",
            () -> new RecipeSerializer<NotebulletFromPaperRecipe>() {
                // Adds a required "result" item stack and "durability_cost" integer after the
                // paper and gohei ingredients, matching the constructor order paper, gohei,
                // result, cost.
                private final MapCodec<NotebulletFromPaperRecipe> codec = RecordCodecBuilder.mapCodec(instance ->
                        instance.group(
                                Ingredient.CODEC.fieldOf("paper").forGetter(NotebulletFromPaperRecipe::getPaperIngredient),
                                Ingredient.CODEC.fieldOf("gohei").forGetter(NotebulletFromPaperRecipe::getGoheiIngredient),
                                ItemStack.CODEC.fieldOf("result").forGetter(NotebulletFromPaperRecipe::getResult),
                                Codec.INT.fieldOf("durability_cost").forGetter(NotebulletFromPaperRecipe::getDurabilityCost)
                        ).apply(instance, NotebulletFromPaperRecipe::new)
                );

                @Override
                public MapCodec<NotebulletFromPaperRecipe> codec() {
                    return codec;
                }

                @Override
                public StreamCodec<RegistryFriendlyByteBuf, NotebulletFromPaperRecipe> streamCodec() {
                    // The result stack goes through the ItemStack codec, so its count and
                    // components reach the client unchanged.
                    return StreamCodec.composite(
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), NotebulletFromPaperRecipe::getPaperIngredient,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), NotebulletFromPaperRecipe::getGoheiIngredient,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(ItemStack.CODEC), NotebulletFromPaperRecipe::getResult,
                            net.minecraft.network.codec.ByteBufCodecs.INT, NotebulletFromPaperRecipe::getDurabilityCost,
                            NotebulletFromPaperRecipe::new
                    );
                }
            });

    /**
     * Registered under the path "mentos_white"; MentosbulletWhiteRecipe needs a constructor taking
     * gohei, gold nugget, iron nugget, result and cost in that order.
     */
    public static final Supplier<RecipeSerializer<MentosbulletWhiteRecipe>> MENTOSBULLET_WHITE_SERIALIZER = RECIPE_SERIALIZERS.register("mentos_white",
            () -> new RecipeSerializer<MentosbulletWhiteRecipe>() {
                // Separate keys let a recipe file name the gohei and both nugget inputs
                // independently; all five keys are required.
                private final MapCodec<MentosbulletWhiteRecipe> codec = RecordCodecBuilder.mapCodec(instance ->
                        instance.group(
                                Ingredient.CODEC.fieldOf("gohei").forGetter(MentosbulletWhiteRecipe::getGoheiIngredient),
                                Ingredient.CODEC.fieldOf("gold_nugget").forGetter(MentosbulletWhiteRecipe::getGoldNugget),
                                Ingredient.CODEC.fieldOf("iron_nugget").forGetter(MentosbulletWhiteRecipe::getIronNugget),
                                ItemStack.CODEC.fieldOf("result").forGetter(MentosbulletWhiteRecipe::getResult),
                                Codec.INT.fieldOf("durability_cost").forGetter(MentosbulletWhiteRecipe::getDurabilityCost)
                        ).apply(instance, MentosbulletWhiteRecipe::new)
                );

                @Override
                public MapCodec<MentosbulletWhiteRecipe> codec() {
                    return codec;
                }

                @Override
                public StreamCodec<RegistryFriendlyByteBuf, MentosbulletWhiteRecipe> streamCodec() {
                    // Lists the same five getters in the same order as the JSON codec, so client
                    // and server decode identical recipes.
                    return StreamCodec.composite(
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), MentosbulletWhiteRecipe::getGoheiIngredient,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), MentosbulletWhiteRecipe::getGoldNugget,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), MentosbulletWhiteRecipe::getIronNugget,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(ItemStack.CODEC), MentosbulletWhiteRecipe::getResult,
                            net.minecraft.network.codec.ByteBufCodecs.INT, MentosbulletWhiteRecipe::getDurabilityCost,
                            MentosbulletWhiteRecipe::new
                    );
                }
            });

    /**
     * Registered as "faith_music_disc" for FaithMusicDiscRecipe.
     */
    public static final Supplier<RecipeSerializer<FaithMusicDiscRecipe>> FAITH_MUSIC_DISC_SERIALIZER = RECIPE_SERIALIZERS.register("faith_music_disc",
            () -> new RecipeSerializer<FaithMusicDiscRecipe>() {
                // The JSON keys "disc", "gohei" and "blue_bullet" differ from the getter names, so
                // renaming a key changes the recipe file format but not the Java API.
                private final MapCodec<FaithMusicDiscRecipe> codec = RecordCodecBuilder.mapCodec(instance ->
                        instance.group(
                                Ingredient.CODEC.fieldOf("disc").forGetter(FaithMusicDiscRecipe::getAnyDisc),
                                Ingredient.CODEC.fieldOf("gohei").forGetter(FaithMusicDiscRecipe::getGoheiSanae),
                                Ingredient.CODEC.fieldOf("blue_bullet").forGetter(FaithMusicDiscRecipe::getBlueNoteBullet),
                                ItemStack.CODEC.fieldOf("result").forGetter(FaithMusicDiscRecipe::getResult),
                                Codec.INT.fieldOf("durability_cost").forGetter(FaithMusicDiscRecipe::getDurabilityCost)
                        ).apply(instance, FaithMusicDiscRecipe::new)
                );

                @Override
                public MapCodec<FaithMusicDiscRecipe> codec() {
                    return codec;
                }

                @Override
                public StreamCodec<RegistryFriendlyByteBuf, FaithMusicDiscRecipe> streamCodec() {
                    // Any field added to the JSON codec also needs an entry here at the same
                    // position, or clients would decode a different recipe from the one the server
                    // holds.
                    return StreamCodec.composite(
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), FaithMusicDiscRecipe::getAnyDisc,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), FaithMusicDiscRecipe::getGoheiSanae,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(Ingredient.CODEC), FaithMusicDiscRecipe::getBlueNoteBullet,
                            net.minecraft.network.codec.ByteBufCodecs.fromCodec(ItemStack.CODEC), FaithMusicDiscRecipe::getResult,
                            net.minecraft.network.codec.ByteBufCodecs.INT, FaithMusicDiscRecipe::getDurabilityCost,
                            FaithMusicDiscRecipe::new
                    );
                }
            });

    /**
     * Call this once with the mod's event bus during mod construction; until the registry event
     * runs, none of the suppliers above resolve.
     */
    public static void register(IEventBus modEventBus) {
        RECIPE_SERIALIZERS.register(modEventBus);
    }
}
