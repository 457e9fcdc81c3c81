/*
 * Registers the leather slab's item with custom placement and adds the block, stairs and slab
 * items to a creative item group. The slab item first tries normal placement. The custom path runs
 * only when that fails and the click was on the top face of a bottom leather slab. It then acts on
 * the position above: it either merges a slab there into a double slab when the colour matches, or
 * places a new bottom slab that carries the stack's COLOR and DYED. Colour is stored on the slab's
 * block entity, so a merge compares the stack's components with the LeatherSlabEntity fields.
 */
package lorralio.leatherblock;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {


    /**
     * Reading ModBlocks.LEATHER_SLAB here triggers that block's registration if needed. The item
     * is registered under leatherblocks:leather_slab, the item id that ModBlocks leaves unused for
     * the slab.
     */
    public static void initialize() {
        class_2960 id = class_2960.method_60655("leatherblocks", "leather_slab");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);

        class_1747 leatherSlabItem = new class_1747(ModBlocks.LEATHER_SLAB,
                new class_1792.class_1793()
                        .method_57349(ModComponents.DYED, false)
                        .method_57349(ModComponents.COLOR, 0)
                        .method_63686(itemKey)
        ){
            // The result of normal placement is kept unless it failed. After that, the custom path
            // returns a failure for every case it does not handle.
            @Override
            public class_1269 method_7712(class_1750 context) {
                class_1269 result = super.method_7712(context);
                if (result == class_1269.field_5814) {
                    class_1937 world = context.method_8045();
                    class_2338 abovePos = context.method_8037().method_10084();
                    // Only a click on the top face is handled. The target is always the block
                    // above the clicked one.
                    if(context.method_8038() != class_2350.field_11036) return class_1269.field_5814;
                    // Using the slab on top of a bottom leather slab places into the position above it
                    if(world.method_8320(context.method_8037()).method_26204() == ModBlocks.LEATHER_SLAB
                            && world.method_8320(context.method_8037()).method_11654(class_2741.field_12485) == class_2771.field_12681) {
                        if(world.method_8320(abovePos).method_26204().equals(ModBlocks.LEATHER_SLAB)){
                            // If the slab above is already double, there is no room, so placement
                            // fails.
                            if(world.method_8320(abovePos).method_11654(class_2741.field_12485) == class_2771.field_12682) {
                                return class_1269.field_5814;
                            }
                            // The block entity is read before any state change, because it holds
                            // the colour the merge must match.
                            class_2586 be = world.method_8321(abovePos);
                            // The entity check uses the full double-slab shape at the upper
                            // position. Any entity overlapping it, even one inside the half
                            // already filled, blocks the merge.
                            class_265 shape = ModBlocks.LEATHER_SLAB.method_9564().method_11657(class_2741.field_12485, class_2771.field_12682).method_26218(world, abovePos);
                            class_238 box = shape.method_1107().method_996(abovePos);
                            if(!world.method_8335(null, box).isEmpty()) {
                                return class_1269.field_5814;
                            }
                            // Only merge into a double slab when the colour matches
                            if(be instanceof LeatherSlabEntity entity){
                                int stackColor = context.method_8041().method_58694(ModComponents.COLOR);
                                boolean stackDyed = context.method_8041().method_58694(ModComponents.DYED);
                                // For example, a stack with COLOR 0 and DYED false merges only
                                // into a slab whose entity also has color 0 and dyed false. Any
                                // difference fails.
                                if(stackColor == entity.color && stackDyed == entity.dyed) {
                                    class_2680 newState = ModBlocks.LEATHER_SLAB.method_9564()
                                            .method_11657(LeatherSlab.TYPE, class_2771.field_12682)
                                            .method_11657(LeatherSlab.WATERLOGGED, false);
                                    // Flag 3 notifies neighbours and syncs clients. No colour is
                                    // written here, since the check above means the stored colour
                                    // already equals the stack's.
                                    world.method_8652(abovePos, newState, 3);

                                    world.method_8396(
                                            context.method_8036(),
                                            abovePos,
                                            method_19260(newState),
                                            class_3419.field_15245,
                                            1.0f,
                                            1.0f
                                    );

                                    // Creative players keep the item, and with no player the stack
                                    // is not decremented.
                                    if (context.method_8036() != null && !context.method_8036().method_31549().field_7477) {
                                        context.method_8041().method_7934(1);
                                    }
                                } else {
                                    return class_1269.field_5814;
                                }
                                return class_1269.field_5812;
                            } else {
                                return class_1269.field_5814;
                            }
                        }

                        // Space above: a new bottom slab goes there, provided the block there can
                        // be replaced and no entity overlaps its shape.
                        class_265 shape = ModBlocks.LEATHER_SLAB.method_9564().method_26218(world, abovePos);
                        class_238 box = shape.method_1107().method_996(abovePos);
                        if(!world.method_8320(abovePos).method_45474() || !world.method_8335(null, box).isEmpty()) {
                            return class_1269.field_5814;
                        }

                        // The new slab is waterlogged exactly when the fluid already above is
                        // water.
                        class_2680 newState = ModBlocks.LEATHER_SLAB.method_9564()
                                .method_11657(LeatherSlab.TYPE, class_2771.field_12681)
                                .method_11657(LeatherSlab.WATERLOGGED, world.method_8316(abovePos).method_15772() == class_3612.field_15910);

                        world.method_8396(
                                context.method_8036(),
                                abovePos,
                                method_19260(newState),
                                class_3419.field_15245,
                                1.0f,
                                1.0f
                        );
                        // The block and its colour are written only on the server, while the sound
                        // above plays on both sides and both sides return success.
                        if(!world.field_9236) {
                            world.method_8652(abovePos, newState, 3);

                            class_2586 be = world.method_8321(abovePos);
                            if(be instanceof LeatherSlabEntity entity){
                                class_1799 stack = context.method_8041();
                                // Missing components fall back to 0 and false, which match the
                                // item's defaults.
                                entity.color = stack.method_58695(ModComponents.COLOR, 0);
                                entity.dyed = stack.method_58695(ModComponents.DYED, false);
                                // Marks the entity as changed so the new colour is saved.
                                entity.method_5431();
                            }

                            if (context.method_8036() != null && !context.method_8036().method_31549().field_7477) {
                                context.method_8041().method_7934(1);
                            }
                        }
                        return class_1269.field_5812;
                    }
                    return class_1269.field_5814;
                }
                return result;
            }
        };
        class_2378.method_10230(class_7923.field_41178, id, leatherSlabItem);

        // Three separate listeners on the same group add, in registration order, the leather
        // block, the stairs and the slab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> {
            itemGroup.method_45421(ModBlocks.LEATHER_BLOCK);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> {
            itemGroup.method_45421(ModBlocks.LEATHER_STAIRS);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> {
            itemGroup.method_45421(ModBlocks.LEATHER_SLAB);
        });
    }
}
