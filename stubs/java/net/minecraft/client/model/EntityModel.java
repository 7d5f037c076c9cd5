// Stand-in for Minecraft's EntityModel: a model drawn for an entity.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public RenderType renderType(ResourceLocation texture) {
        // Fixed cutout-no-cull; Minecraft's uses its constructor's render-type function.
        return RenderType.entityCutoutNoCull(texture);
    }

    public abstract void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color);
}
