/*
 * Base for the mod's game tests. Before each test it starts a game and stores the single-player
 * server, overworld and player in fields. It gives subclasses helpers to run console commands with
 * their output captured, to spawn zombies and to list entities by class.
 */
package com.fentario.touhou_shrine_maiden;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;

/**
 * Each test gets a new world from the console start; the mods load once a JVM.
 */
abstract class GameTest {
    Main game;
    MinecraftServer server;
    Level level;
    Player player;

    @BeforeEach
    void startWorld() {
        game = Main.start("Tester", "en_us");
        server = Minecraft.getInstance().getSingleplayerServer();
        level = server.overworld();
        player = server.getPlayer();
    }

    /** Runs console commands and returns what they printed. */
    String run(String... commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each printed line into the buffer as it is written.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String command : commands) game.execute(command);
        } finally {
            // Restored in finally, so a failing command doesn't leave the JVM writing into the
            // buffer.
            System.setOut(console);
        }
        return printed.toString();
    }

    LivingEntity zombie(double x, double z) {
        LivingEntity zombie = EntityType.ZOMBIE.create(level);
        zombie.setPos(x, 0, z);
        level.addFreshEntity(zombie);
        return zombie;
    }

    <T extends Entity> List<T> all(Class<T> type) {
        // A list of the matching entities as they stand at the time of the call.
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }
}
