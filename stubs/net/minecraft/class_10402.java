// Stand-in for Minecraft's TintSourceTypes: the tint types that item models name by id.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class class_10402 {
    public static final IdMapper<class_2960, MapCodec<? extends class_10401>> field_55235 = new IdMapper<>();

    /** Stand-in for Minecraft's Codecs.IdMapper. */
    public static final class IdMapper<I, V> {
        private final Map<I, V> values = new HashMap<>();

        public void method_65325(I id, V value) {
            values.put(id, value);
        }

        public @Nullable V get(I id) {
            return values.get(id);
        }
    }
}
