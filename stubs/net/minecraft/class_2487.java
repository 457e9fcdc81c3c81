// Stand-in for Minecraft's NbtCompound; booleans are stored as bytes, as vanilla does.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public int method_68083(String key, int fallback) {
        return values.get(key) instanceof Number number ? number.intValue() : fallback;
    }

    public boolean method_68566(String key, boolean fallback) {
        return values.get(key) instanceof Number number ? number.byteValue() != 0 : fallback;
    }
}
