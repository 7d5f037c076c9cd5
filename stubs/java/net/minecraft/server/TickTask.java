// Stand-in for Minecraft's TickTask: a task and the server tick it is meant for.
package net.minecraft.server;

public record TickTask(int tick, Runnable runnable) implements Runnable {
    public int getTick() {
        return tick;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
