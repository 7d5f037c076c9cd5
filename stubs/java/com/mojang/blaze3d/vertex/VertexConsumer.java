// Stand-in for Minecraft's VertexConsumer: takes the vertices of one render type.
package com.mojang.blaze3d.vertex;

@FunctionalInterface
public interface VertexConsumer {
    void addVertex(float x, float y, float z);
}
