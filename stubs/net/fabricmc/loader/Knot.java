// Stand-in for Fabric Loader's launcher: as a Java agent it applies the mixin configs that each
// fabric.mod.json lists, through the real Mixin library, as classes load; as the main class it
// creates and calls the main and then the client entrypoints, and prints what each mod registered.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.host.Game;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot {
    /** Classes of the platform, of Mixin and of its libraries, which no mixin may target. */
    private static final List<String> UNTRANSFORMED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "org/objectweb/", "com/google/", "net/fabricmc/loader/");
    private static boolean booted;
    private static List<JsonObject> mods;

    /** Every fabric.mod.json on the class path, read once for the agent, the boot and the start. */
    static synchronized List<JsonObject> mods() throws Exception {
        if (mods != null) return mods;
        List<JsonObject> found = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                found.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        mods = List.copyOf(found);
        return mods;
    }

    /** Creates the entrypoints of one kind that the mods list, in order. */
    private static <T> List<T> entrypoints(String kind, Class<T> type) throws Exception {
        List<T> instances = new ArrayList<>();
        for (JsonObject mod : mods()) {
            for (String name : strings(mod.getAsJsonObject("entrypoints"), kind)) {
                instances.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            }
        }
        return instances;
    }

    private static List<String> strings(JsonObject json, String key) {
        List<String> values = new ArrayList<>();
        if (json != null && json.has(key)) {
            for (JsonElement value : json.getAsJsonArray(key)) values.add(value.getAsString());
        }
        return values;
    }

    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : mods()) {
            for (String config : strings(mod, "mixins")) Mixins.addConfiguration(config);
        }
        IMixinTransformer transformer = MixinService.transformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || UNTRANSFORMED.stream().anyMatch(name::startsWith)) return null;
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable failure) {
                    failure.printStackTrace();
                    return null;
                }
            }
        });
    }

    /** Starts the game with every mod on the class path, once. */
    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        Game.bootstrap();
        for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) entrypoint.onInitialize();
        for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) entrypoint.onInitializeClient();
        Game.loadData();
    }

    public static void main(String[] args) throws Exception {
        boot();
        for (JsonObject mod : mods()) {
            String modId = mod.get("id").getAsString();
            System.out.println("Mod " + modId + " loaded");
            for (class_2378<?> registry : class_7923.ALL) {
                for (class_2960 id : registry.getIds()) {
                    if (id.namespace().equals(modId)) System.out.println("  " + registry.getKey().method_29177() + "  " + id);
                }
            }
        }
        System.out.println("Building Blocks tab:");
        for (class_1799 stack : Game.tabEntries(class_7706.field_40195)) {
            System.out.println("  " + class_7923.field_41178.method_10221(stack.method_7909()));
        }
    }
}
