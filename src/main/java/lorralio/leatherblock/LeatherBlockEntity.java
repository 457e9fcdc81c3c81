/*
 * Block entity that stores the color and dyed flag of a placed leather block. The pair moves
 * between three forms: saved data under the keys color and dyed, the item components COLOR and
 * DYED, and a ColorObject snapshot read by the client tint callback.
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

public class LeatherBlockEntity extends class_2586 {

    public LeatherBlockEntity(class_2338 pos, class_2680 state) {
        super(LeatherBlockEntityTypes.LEATHER_BLOCK, pos, state);
    }

    public int color = 0x000000;
    public boolean dyed = false;

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // These keys must match the names read back in method_11014.
        nbt.method_10569("color", this.color);

        nbt.method_10556("dyed", this.dyed);
        super.method_11007(nbt, registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);

        // Missing keys fall back to 0x000000 and false, the same defaults the fields start with.
        this.color = nbt.method_68083("color", 0x000000);
        this.dyed = nbt.method_68566("dyed", false);

        // Runs only when a world is attached, and passes the current state as both the old and the
        // new state at this position.
        if (this.field_11863 != null) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 0);
        }
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return this.method_38244(registryLookup);
    }

    @Override
    protected void method_57568(class_9473 components) {
        super.method_57568(components);
        // Absent components give the same defaults as loading saved data.
        this.color = components.method_58695(ModComponents.COLOR, 0x000000);
        this.dyed = components.method_58695(ModComponents.DYED, false);
    }

    @Override
    protected void method_57567(class_9323.class_9324 componentMapBuilder) {
        super.method_57567(componentMapBuilder);
        componentMapBuilder.method_57840(ModComponents.COLOR, this.color);
        componentMapBuilder.method_57840(ModComponents.DYED, this.dyed);
    }

    @Nullable
    public Object getRenderData() {
        // A new object on every call, so callers get a copy and cannot change this entity's fields
        // through it.
        var data = new ColorObject();
        data.dyed = this.dyed;
        data.color = this.color;
        return data;
    }

}
