/*
 * Block whose placed instances carry a LeatherBlockEntity holding the color and dyed state; its
 * codec rebuilds the block from its settings through the constructor.
 */
package lorralio.leatherblock;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class LeatherBlock extends class_2237 {
    public LeatherBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends LeatherBlock> method_53969() {
        return LeatherBlock.method_54094(LeatherBlock::new);
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets a fresh entity, undyed with color 0x000000, until components or
        // saved data fill it in.
        return new LeatherBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

}
