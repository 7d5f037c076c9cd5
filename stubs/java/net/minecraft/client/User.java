// Stand-in for Minecraft's User: the logged-in user.
package net.minecraft.client;

public record User(String getName) {
}
