// Stand-in for Minecraft's InputConstants: key codes (GLFW's: a letter's code is its
// upper-case character).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_V = 86;

    public enum Type {
        KEYSYM
    }
}
