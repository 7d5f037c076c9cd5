// Stand-in for Minecraft's Minecraft: the client. It shares the integrated server's level
// (seen with isClientSide set) and player, keeps the recipes the server sent, and draws entities with the renderers
// registered for their types.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    private final User user;
    public Level level;
    public Player player;
    private MinecraftServer server;
    public final Map<ResourceLocation, CraftingRecipe> recipes = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public MinecraftServer getSingleplayerServer() {
        return server;
    }

    /** Makes each registered renderer, its model layers baked from their definitions. */
    public void createRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers, Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
        renderers.clear();
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    /** Joins the server's world; the server sends each recipe through its serializer's stream codec. */
    public void joinWorld(MinecraftServer server) {
        this.server = server;
        level = server.overworld().clientView();
        player = server.getPlayer();
        recipes.clear();
        server.recipes.forEach((id, recipe) -> recipes.put(id, send(recipe.getSerializer(), recipe)));
    }

    @SuppressWarnings("unchecked")
    private static <T> CraftingRecipe send(RecipeSerializer<T> serializer, CraftingRecipe recipe) {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        serializer.streamCodec().encode(buffer, (T) recipe);
        return (CraftingRecipe) serializer.streamCodec().decode(buffer);
    }
}
