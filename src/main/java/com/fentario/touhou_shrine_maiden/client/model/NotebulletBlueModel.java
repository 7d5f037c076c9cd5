/*
 * Defines and draws the single flat box shared by every note bullet. The layer definition
 * describes the box once, and the constructor takes the baked part from the root by name.
 * Rendering draws only that part, with the caller's light, overlay and tint.
 */
package com.fentario.touhou_shrine_maiden.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * 札弹模型：一张扁平的纸片，所有颜色共用，颜色只由贴图区分。
 */
public class NotebulletBlueModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart note;

    public NotebulletBlueModel(ModelPart root) {
        // The name must match the child added in createBodyLayer, or the lookup fails when the
        // layer is baked.
        this.note = root.getChild("note");
    }

    /**
     * 4 x 6 pixels of paper, one pixel thick, lying flat and centred on the entity.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.getRoot();
        // The box spans -2..2 in x, -0.5..0.5 in y and -3..3 in z, so it is centred on the part's
        // origin. Its six faces of four give the 24 vertices seen when it is drawn.
        partDefinition.addOrReplaceChild("note", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-2.0F, -0.5F, -3.0F, 4.0F, 1.0F, 6.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
        // The box's faces are unwrapped from offset 0,0 on a 16 x 16 texture sheet.
        return LayerDefinition.create(meshDefinition, 16, 16);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        note.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
