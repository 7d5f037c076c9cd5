// Stand-in for Minecraft's Player: the one player, its messages and experience.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public int totalExperience;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    /** Printed, translated; on the action bar or in the chat. */
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    public void giveExperiencePoints(int points) {
        totalExperience += points;
    }
}
