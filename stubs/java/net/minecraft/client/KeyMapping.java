// Stand-in for Minecraft's KeyMapping: a key that counts its clicks once registered. The
// console shows no key names, so the name and category are not kept.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyMapping {
    /** The registered mappings by key code. */
    public static final Map<Integer, KeyMapping> BY_KEY = new HashMap<>();
    private final int key;
    private int clickCount;

    public KeyMapping(String name, KeyConflictContext conflictContext, InputConstants.Type type, int keyCode, String category) {
        this.key = keyCode;
    }

    /** A press of the key clicks the mapping bound to it. */
    public static void click(int key) {
        KeyMapping mapping = BY_KEY.get(key);
        if (mapping != null) mapping.clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public int getKey() {
        return key;
    }
}
