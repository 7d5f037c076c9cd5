// Stand-in for Minecraft's MobEffects: the effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> GLOWING = Holder.direct(new MobEffect("glowing"));
}
