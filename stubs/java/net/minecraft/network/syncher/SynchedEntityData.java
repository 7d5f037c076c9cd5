// Stand-in for Minecraft's SynchedEntityData: the stand-in shares entity objects
// between client and server, so there is nothing to sync.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static class Builder {
    }
}
