// Stand-in for the parts of the Minecraft game that run around a mod: the vanilla blocks and items
// it starts with, the data packs (item tags, recipes, block loot tables), the 3x3 crafting grid,
// block drops, the creative tabs' entries and the client's block and item tints.
package net.minecraft.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10402;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_322;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.minecraft.class_9323;
import net.minecraft.class_9694;

import org.jetbrains.annotations.Nullable;

/**
 * Stands in for the game's data and client lookups with simplified rules. Only item tags, block
 * loot tables and special-serializer recipes are read from the class path. Drops, tints and
 * crafting are simplified as noted below.
 */
public final class Game {
    public static final class_2248 AIR = register("air", new class_2248(class_4970.class_2251.method_9637().replaceable()));
    public static final class_2248 WATER = register("water", new class_2248(class_4970.class_2251.method_9637().replaceable()) {
        @Override
        protected class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    });

    private static final Map<class_2960, class_1852> RECIPES = new LinkedHashMap<>();
    private static final Map<class_2960, JsonObject> LOOT_TABLES = new HashMap<>();

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), block);
    }

    /** Loads the vanilla blocks and items that the registries start with. */
    public static void bootstrap() throws ClassNotFoundException {
        Class.forName(class_1802.class.getName());
    }

    /** Reads the data folders on the class path: item tags, recipes and block loot tables. */
    public static void loadData() throws Exception {
        for (URL url : Collections.list(Game.class.getClassLoader().getResources("data"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException alreadyOpen) {
                    // Read through the open one.
                }
            }
            Path root = Path.of(uri);
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(path -> path.toString().endsWith(".json")).toList()) {
                    Path relative = root.relativize(file);
                    String folder = relative.subpath(1, relative.getNameCount() - 1).toString();
                    String name = relative.getFileName().toString().replace(".json", "");
                    class_2960 id = class_2960.method_60655(relative.getName(0).toString(), name);
                    JsonObject json;
                    try (Reader reader = Files.newBufferedReader(file)) {
                        json = new JsonParser().parse(reader).getAsJsonObject();
                    }
                    switch (folder) {
                        case "tags/item" -> {
                            Set<class_2960> members = new HashSet<>();
                            for (JsonElement value : json.getAsJsonArray("values")) members.add(class_2960.method_60654(value.getAsString()));
                            class_7923.field_41178.setTag(id, members);
                        }
                        case "recipe" -> {
                            class_1865<?> serializer = class_7923.field_41189.method_63535(class_2960.method_60654(json.get("type").getAsString()));
                            // Only recipes whose serializer is a class_1852.class_1866 are kept,
                            // so other JSON recipes can never be crafted here, unlike the game,
                            // which loads every recipe type.
                            if (serializer instanceof class_1852.class_1866<?> special) RECIPES.put(id, special.create(category(json)));
                        }
                        case "loot_table/blocks" -> LOOT_TABLES.put(class_2960.method_60655(id.namespace(), "blocks/" + name), json);
                        default -> { }
                    }
                }
            }
        }
    }

    private static @Nullable class_7710 category(JsonObject recipe) {
        for (class_7710 category : class_7710.values()) {
            if (recipe.has("category") && category.toString().equals(recipe.get("category").getAsString())) return category;
        }
        return null;
    }

    /** The entries of a creative tab, as the listeners on it add them. */
    public static List<class_1799> tabEntries(class_5321<class_1761> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }

    /** What breaking a block drops: each pool of its loot table rolls its first entry. */
    public static List<class_1799> drops(class_2680 state, @Nullable class_2586 blockEntity) {
        class_2960 block = class_7923.field_41175.method_10221(state.method_26204());
        JsonObject table = LOOT_TABLES.get(class_2960.method_60655(block.namespace(), "blocks/" + block.path()));
        List<class_1799> drops = new ArrayList<>();
        if (table == null) return drops;
        for (JsonElement element : table.getAsJsonArray("pools")) {
            JsonObject pool = element.getAsJsonObject();
            // The game picks among a pool's entries by weight and checks pool and entry
            // conditions, but this stub always takes the first entry. It also reads rolls as a
            // plain integer, so a ranged rolls object fails.
            JsonObject entry = pool.getAsJsonArray("entries").get(0).getAsJsonObject();
            for (int roll = 0; roll < pool.get("rolls").getAsInt(); roll++) {
                class_1799 stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(entry.get("name").getAsString())));
                for (JsonElement function : array(entry, "functions")) apply(function.getAsJsonObject(), stack, state, blockEntity);
                drops.add(stack);
            }
        }
        return drops;
    }

    @SuppressWarnings("unchecked")
    private static void apply(JsonObject function, class_1799 stack, class_2680 state, @Nullable class_2586 blockEntity) {
        for (JsonElement condition : array(function, "conditions")) {
            if (!holds(condition.getAsJsonObject(), state)) return;
        }
        // Only set_count with a constant count and copy_components take effect; the game would
        // apply any other loot function, but here it is ignored.
        switch (function.get("function").getAsString()) {
            case "minecraft:set_count" -> stack.method_7939(function.get("count").getAsInt());
            case "minecraft:copy_components" -> {
                if (blockEntity == null) return;
                class_9323 components = blockEntity.method_57590();
                for (JsonElement id : function.getAsJsonArray("include")) {
                    class_9331<Object> type = (class_9331<Object>) class_7923.field_49658.method_63535(class_2960.method_60654(id.getAsString()));
                    Object value = components.method_58694(type);
                    if (value != null) stack.method_57379(type, value);
                }
            }
            default -> { }
        }
    }

    /** A block_state_property condition: each named property has the given value. */
    private static boolean holds(JsonObject condition, class_2680 state) {
        // Any condition other than block_state_property counts as passed here, where the game
        // would test it.
        if (!condition.get("condition").getAsString().equals("minecraft:block_state_property")) return true;
        for (Map.Entry<String, JsonElement> expected : condition.getAsJsonObject("properties").entrySet()) {
            if (!has(state, expected.getKey(), expected.getValue().getAsString())) return false;
        }
        return true;
    }

    /** Whether the state has the named property at the value with the given name. */
    private static boolean has(class_2680 state, String property, String value) {
        return state.getEntries().entrySet().stream()
                .anyMatch(entry -> entry.getKey().getName().equals(property) && entry.getValue().toString().equals(value));
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }

    /** The client's colour for a block: its blockstate's model, the face's tint index, the provider. */
    public static int blockTint(class_1937 world, class_2338 pos) throws IOException {
        class_2680 state = world.method_8320(pos);
        class_2960 block = class_7923.field_41175.method_10221(state.method_26204());
        JsonObject variants = asset(block.namespace(), "blockstates/" + block.path()).getAsJsonObject("variants");
        for (Map.Entry<String, JsonElement> variant : variants.entrySet()) {
            boolean matches = true;
            for (String condition : variant.getKey().split(",")) {
                String[] pair = condition.split("=", 2);
                if (!condition.isEmpty()) matches &= pair.length == 2 && has(state, pair[0], pair[1]);
            }
            if (!matches) continue;
            class_2960 model = class_2960.method_60654(variant.getValue().getAsJsonObject().get("model").getAsString());
            JsonObject faces = asset(model.namespace(), "models/" + model.path()).getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonObject("faces");
            // The tint index comes only from the first face of the first element, whereas the game
            // tints each face by its own index.
            JsonObject face = faces.entrySet().iterator().next().getValue().getAsJsonObject();
            class_322 provider = ColorProviderRegistry.BLOCK.get(state.method_26204());
            return face.has("tintindex") && provider != null ? provider.method_1697(state, world, pos, face.get("tintindex").getAsInt()) : -1;
        }
        return -1;
    }

    /** The client's colour for an item stack: the first tint of its item model definition. */
    public static int itemTint(class_1799 stack) throws IOException {
        class_2960 item = class_7923.field_41178.method_10221(stack.method_7909());
        JsonObject model = asset(item.namespace(), "items/" + item.path()).getAsJsonObject("model");
        if (!model.has("tints")) return -1;
        // Only the first tint is used, with null world and entity; the game gives each tint index
        // its own entry.
        JsonObject tint = model.getAsJsonArray("tints").get(0).getAsJsonObject();
        return class_10402.field_55235.get(class_2960.method_60654(tint.get("type").getAsString())).decode(tint).method_65389(stack, null, null);
    }

    private static JsonObject asset(String namespace, String path) throws IOException {
        InputStream in = Game.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/" + path + ".json");
        if (in == null) throw new IOException("Missing asset " + namespace + ":" + path);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** The 3x3 crafting grid: taking the result uses one of each input and leaves the remainders. */
    public static final class CraftingGrid {
        public final class_1799[] slots = new class_1799[9];

        public CraftingGrid(class_1799... stacks) {
            for (int i = 0; i < 9; i++) slots[i] = i < stacks.length ? stacks[i] : class_1799.field_8037;
        }

        public class_1799 craft(class_1937 world) {
            class_9694 input = class_9694.method_59986(3, 3, List.of(slots));
            for (class_1852 recipe : RECIPES.values()) {
                if (!recipe.method_8115(input, world)) continue;
                class_1799 result = recipe.method_8116(input, class_7923.LOOKUP);
                if (result.method_7960()) return result;
                class_2371<class_1799> remainders = recipe.method_17704(input);
                int left = 3, top = 3;
                for (int i = 0; i < 9; i++) {
                    if (slots[i].method_7960()) continue;
                    left = Math.min(left, i % 3);
                    top = Math.min(top, i / 3);
                    slots[i].method_7934(1);
                    if (slots[i].method_7960()) slots[i] = class_1799.field_8037;
                }
                for (int i = 0; i < remainders.size(); i++) {
                    int slot = left + i % input.method_59991() + (top + i / input.method_59991()) * 3;
                    class_1799 remainder = remainders.get(i);
                    if (remainder.method_7960()) continue;
                    if (slots[slot].method_7960()) slots[slot] = remainder;
                    else slots[slot].method_7939(slots[slot].getCount() + remainder.getCount());
                }
                return result;
            }
            return class_1799.field_8037;
        }
    }
}
