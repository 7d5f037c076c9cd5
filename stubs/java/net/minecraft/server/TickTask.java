// Stand-in for Minecraft's TickTask: work queued on the server. The stand-in server runs every queued task on its
// next tick, whatever tick it was queued for.
package net.minecraft.server;

public record TickTask(int tick, Runnable runnable) implements Runnable {
    @Override
    public void run() {
        runnable.run();
    }
}
