/*
 * Client-side generator block that binds CTileEntityQuantumGenerator, joins the mod's creative tab
 * and picks face textures. func_149651_a loads twelve icons: 0–5 for the off state and 6–11 for
 * the on state. In the world, func_149673_e reads the tile's facing and active flag and looks up
 * sideAndFacingToSpriteOffset. func_149691_a indexes by side alone. Both lookups read iconBuffer,
 * so icons must be registered first.
 */
package com.prototype.quantumgenerators.side.client.block;

import com.prototype.quantumgenerators.common.block.BlockQuantumGenerator;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;
import com.prototype.quantumgenerators.side.client.proxy.ClientProxy;
import com.prototype.quantumgenerators.side.client.tileentity.CTileEntityQuantumGenerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public final class CBlockQuantumGenerator extends BlockQuantumGenerator {
    public CBlockQuantumGenerator() {
        super(CTileEntityQuantumGenerator.class);

        func_149647_a(ClientProxy.creativeTabQG);
        func_149658_d("quantumgenerators:blockQuantumGenerator");
    }

    /** Maps [block side][facing] to the index of the icon to draw (off state; add 6 for the on state). **/
    @SideOnly(Side.CLIENT)
    private static final int[][] sideAndFacingToSpriteOffset = {
            { 3, 2, 0, 0, 0, 0 },
            { 2, 3, 1, 1, 1, 1 },
            { 1, 1, 3, 2, 5, 4 },
            { 0, 0, 2, 3, 4, 5 },
            { 4, 5, 4, 5, 3, 2 },
            { 5, 4, 5, 4, 2, 3 } };
    @SideOnly(Side.CLIENT)
    private final IIcon[] iconBuffer;

    {
        // The on-state icon for a face is always its off-state index plus 6.
        iconBuffer = new IIcon[12];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(final IIconRegister iconRegister) {
        super.func_149651_a(iconRegister);
        iconBuffer[0] = iconRegister.func_94245_a("quantumgenerators:Bottom");
        iconBuffer[1] = iconRegister.func_94245_a("quantumgenerators:TopOff");
        iconBuffer[2] = iconRegister.func_94245_a("quantumgenerators:BackSideOff");
        iconBuffer[3] = iconRegister.func_94245_a("quantumgenerators:MonitorOff");
        // Slots 4 and 5 (and 10 and 11) load the same texture, so both side faces look alike.
        iconBuffer[4] = iconRegister.func_94245_a("quantumgenerators:SideOff");
        iconBuffer[5] = iconRegister.func_94245_a("quantumgenerators:SideOff");
        iconBuffer[6] = iconRegister.func_94245_a("quantumgenerators:Bottom");
        iconBuffer[7] = iconRegister.func_94245_a("quantumgenerators:TopOn");
        iconBuffer[8] = iconRegister.func_94245_a("quantumgenerators:BackSideOn");
        iconBuffer[9] = iconRegister.func_94245_a("quantumgenerators:MonitorOn");
        iconBuffer[10] = iconRegister.func_94245_a("quantumgenerators:SideOn");
        iconBuffer[11] = iconRegister.func_94245_a("quantumgenerators:SideOn");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(final IBlockAccess world, final int x, final int y, final int z, final int blockSide) {
        // Expects the tile at x, y, z to be a TileEntityQuantumGenerator.
        final TileEntityQuantumGenerator quantumGenerator = (TileEntityQuantumGenerator) world.func_147438_o(x, y, z);

        // The facing must be 0–5 to index the table. Example: side 2 with facing 3 reads row
        // {1,1,3,2,5,4} at index 3, giving 2 (BackSideOff); when active, 2 + 6 = 8 (BackSideOn).
        // With facing 2 the same side gives 3 (MonitorOff) or 9.
        return quantumGenerator.getActive() ?
                iconBuffer[sideAndFacingToSpriteOffset[blockSide][quantumGenerator.getFacing()] + 6] :
                iconBuffer[sideAndFacingToSpriteOffset[blockSide][quantumGenerator.getFacing()]];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(final int blockSide, final int blockMeta) {
        // Ignores meta and has no tile state, so sides 0–5 always give off-state icons; side 3
        // shows MonitorOff.
        return iconBuffer[blockSide];
    }
}
