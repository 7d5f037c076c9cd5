/*
 * Names the model layer location that holds the notebullet model's geometry.
 */
package com.fentario.touhou_shrine_maiden.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation NOTEBULLET = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", "notebullet_entity"), "main");
}
