/*
 * Redirects each isStairs call inside getStairShape of class_2510 to a static check that also
 * accepts LeatherStairs blocks, so the shape logic treats them as stairs.
 */
package lorralio.leatherblock.mixin;

import lorralio.leatherblock.LeatherStairs;

import net.minecraft.class_2510;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_2510.class)
public class StairsBlockMixin {
    // Lets leather stairs connect to neighbouring stairs when the stair shape is computed
    @Redirect(method = "getStairShape",
              at = @At(value = "INVOKE", 
                      target = "Lnet/minecraft/block/StairsBlock;isStairs(Lnet/minecraft/block/BlockState;)Z"))
    private static boolean redirectIsStairs(class_2680 state)
    {
        // A state counts as stairs when its block is a class_2510 instance, as before, or a
        // LeatherStairs instance.
        return state.method_26204() instanceof class_2510 || state.method_26204() instanceof LeatherStairs;
    }
}
