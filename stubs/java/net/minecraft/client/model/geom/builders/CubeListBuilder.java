// Stand-in for Minecraft's CubeListBuilder: the boxes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    /** Texture offsets only place the texture on the boxes. */
    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    /** A box from its lower corner and its size, as min and max corners. */
    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
        cubes.add(new float[]{x, y, z, x + width, y + height, z + depth});
        return this;
    }
}
