/*
 * Holds a color int and a dyed flag for one block position and carries them between several forms:
 * a tag written by method_11007 and read by method_11014, a component map read by method_57568 and
 * filled by method_57567, the packet from method_38235 and the tag from method_16887, and a
 * ColorObject copy from getRenderData. Both fields start as 0 and false, and both read paths pass
 * those same values as fallbacks, so a tag or component map without the keys leaves an undyed
 * color of 0.
 */
package lorralio.leatherblock;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_9323;
import net.minecraft.class_9473;

import org.jetbrains.annotations.Nullable;

public class LeatherSlabEntity extends class_2586 {


    public LeatherSlabEntity(class_2338 pos, class_2680 state) {
        super(LeatherBlockEntityTypes.LEATHER_SLAB , pos, state);
    }

    public int color= 0;
    public boolean dyed=false;

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10569("color", color);
        nbt.method_10556("dyed", dyed);
        super.method_11007(nbt, registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        this.color = nbt.method_68083("color", 0);
        this.dyed =  nbt.method_68566("dyed", false);
        // Runs only after both fields are assigned, so anything method_8413 triggers sees the
        // loaded values; skipped while field_11863 is null.
        if(field_11863 != null ) field_11863.method_8413(field_11867, method_11010(), method_11010(), 0);
    }
    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }

    @Override
    protected void method_57568(class_9473 components) {
        super.method_57568(components);
        this.color = components.method_58695(ModComponents.COLOR, 0);
        this.dyed = components.method_58695(ModComponents.DYED, false);
    }

    @Override
    protected void method_57567(class_9323.class_9324 componentMapBuilder) {
        super.method_57567(componentMapBuilder);
        componentMapBuilder.method_57840(ModComponents.COLOR,color);
        componentMapBuilder.method_57840(ModComponents.DYED,dyed);
    }
    @Nullable
    public Object getRenderData() {
        ColorObject data = new ColorObject();
        data.dyed = this.dyed;
        data.color = this.color;
        return data;
    }
}
