/*
 * Snapshot of a block's color and dyed flag for the client tint callback.
 */
package lorralio.leatherblock;

public class ColorObject {
    public int color = 0;
    public boolean dyed = false;
}
