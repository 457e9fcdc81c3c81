/*
 * Fabric entry point: onInitialize runs six initialize calls in a fixed order, items and blocks
 * first and block entity types last.
 */
package lorralio.leatherblock;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
    public static final String MOD_ID = "leatherblocks";

    public static final int DEFAULT = 0xC65C35;

    @Override
	public void onInitialize() {

		ModItems.initialize();
        ModBlocks.initialize();
        ModComponents.initialize();
        ModRecipeSerializer.initialize();
        ModItemTags.initialize();
        LeatherBlockEntityTypes.initialize();
	}
}
