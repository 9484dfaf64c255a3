// Stand-in for FML (Minecraft Forge 1.7.10), not FML itself: only what the mod calls.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

/** The physical and the effective side are both the one the start chose. */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.CLIENT;

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getSide() { return side; }
    public Side getEffectiveSide() { return side; }

    /** Stand-in only: set by the start. */
    public void setSide(Side side) { this.side = side; }
}
