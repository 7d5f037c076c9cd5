// Stand-in for Minecraft's ModelPart: baked boxes and children; rendering emits four
// vertices for each of a box's six faces, placed by the pose stack.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    /** Each face of a box as four corner indices; corner bit 1 is x, 2 is y and 4 is z at the box's far side. */
    private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new IllegalArgumentException("No child " + name);
        return child;
    }

    public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, int color) {
        poseStack.pushPose();
        poseStack.translate(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
        for (float[] cube : cubes) {
            for (int[] face : FACES) {
                for (int corner : face) {
                    Vector3f vertex = new Vector3f(cube[(corner & 1) == 0 ? 0 : 3], cube[(corner & 2) == 0 ? 1 : 4], cube[(corner & 4) == 0 ? 2 : 5])
                            .div(16.0F).mulPosition(poseStack.pose());
                    consumer.addVertex(vertex.x, vertex.y, vertex.z);
                }
            }
        }
        children.values().forEach(child -> child.render(poseStack, consumer, packedLight, packedOverlay, color));
        poseStack.popPose();
    }
}
