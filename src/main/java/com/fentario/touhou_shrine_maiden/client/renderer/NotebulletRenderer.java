/*
 * Draws note bullets with the shared paper model, using one renderer instance per colour. The
 * constructor bakes the model layer and fixes the texture path from the colour id. Each frame the
 * pose is turned to the entity's rotation and the model is drawn. The pose is restored before the
 * base renderer adds its own parts.
 */
package com.fentario.touhou_shrine_maiden.client.renderer;

import com.fentario.touhou_shrine_maiden.client.ModModelLayers;
import com.fentario.touhou_shrine_maiden.client.model.NotebulletBlueModel;
import com.fentario.touhou_shrine_maiden.entity.NotebulletEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * 札弹渲染器：同一个模型，按颜色 id 选用 textures/entity/notebullet/<colourId>.png。
 */
public class NotebulletRenderer extends EntityRenderer<NotebulletEntity> {
    private final NotebulletBlueModel<NotebulletEntity> model;
    private final ResourceLocation texture;

    public NotebulletRenderer(EntityRendererProvider.Context context, String colourId) {
        super(context);
        this.model = new NotebulletBlueModel<>(context.bakeLayer(ModModelLayers.NOTEBULLET));
        // Built once per renderer. For example, colour id notebullet_red gives
        // touhou_shrine_maiden:textures/entity/notebullet/notebullet_red.png.
        this.texture = ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", "textures/entity/notebullet/" + colourId + ".png");
    }

    /**
     * Turns the model to the bullet's yaw, then its pitch, so the paper lies along its flight.
     */
    @Override
    public void render(NotebulletEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Push and pop bracket the two rotations, so they don't carry into super.render or into
        // later entities.
        poseStack.pushPose();
        poseStack.mulPose(Axis.YP.rotationDegrees(entity.getYRot()));
        poseStack.mulPose(Axis.XP.rotationDegrees(entity.getXRot()));
        // A colour of -1 sets every ARGB bit, so the texture is drawn without tint; NO_OVERLAY
        // leaves out the damage overlay.
        model.renderToBuffer(poseStack, bufferSource.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(NotebulletEntity entity) {
        return texture;
    }
}
