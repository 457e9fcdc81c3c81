// Stand-in for Minecraft's BlockEntityUpdateS2CPacket: a block entity's data sent to the client.
package net.minecraft;

public final class class_2622 implements class_2596<class_2602> {
    private final class_2338 pos;
    private final class_2591<?> type;
    private final class_2487 nbt;

    private class_2622(class_2338 pos, class_2591<?> type, class_2487 nbt) {
        this.pos = pos;
        this.type = type;
        this.nbt = nbt;
    }

    public static class_2622 method_38585(class_2586 blockEntity) {
        return new class_2622(blockEntity.getPos(), blockEntity.getType(), blockEntity.method_16887(class_7923.LOOKUP));
    }

    public class_2487 method_11290() {
        return nbt;
    }

    /** What the client does on receipt: the block entity of this type at the position reads the data. */
    public void apply(class_1937 clientWorld) {
        class_2586 blockEntity = clientWorld.method_8321(pos);
        // This reads even empty data. The real client skips the read when the data is empty.
        if (blockEntity != null && blockEntity.getType() == type) blockEntity.read(nbt, class_7923.LOOKUP);
    }
}
