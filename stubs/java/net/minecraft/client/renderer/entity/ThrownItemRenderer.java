// Stand-in for Minecraft's ThrownItemRenderer: draws an entity as its item, one
// flat quad with the item's sprite.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    private final float scale;

    public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
        super(context);
        // fullBright is ignored; Minecraft then draws the item at full light.
        this.scale = scale;
    }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        VertexConsumer buffer = bufferSource.getBuffer(new RenderType("item", getTextureLocation(entity)));
        float half = scale / 2.0F;
        // The quad ignores the pose stack; Minecraft turns the item to face the camera.
        buffer.addVertex(-half, 0, 0);
        buffer.addVertex(half, 0, 0);
        buffer.addVertex(half, scale, 0);
        buffer.addVertex(-half, scale, 0);
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    /** The item's id names its sprite. */
    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return BuiltInRegistries.ITEM.getKey(entity.getItem().getItem());
    }
}
