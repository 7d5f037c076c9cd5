// Stand-in for Minecraft's CompoundTag: named values an entity is saved as.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        // A double is truncated, so -1.5 gives -1; Minecraft floors it to -2.
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public double getDouble(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0.0;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }
}
