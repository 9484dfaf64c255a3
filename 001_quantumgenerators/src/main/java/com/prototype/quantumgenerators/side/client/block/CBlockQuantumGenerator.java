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

/**
 * The client-side copy of the quantum generator block.
 */
public final class CBlockQuantumGenerator extends BlockQuantumGenerator {
	
	
	///////////////////////////////////////////////////////////////////////////
	//-- C L I E N T   O N L Y                                             --//
	
	/**
	 * Holds a buffer containing block icons.
	 */
	@SideOnly(Side.CLIENT)
	private final IIcon[] iconBuffer = new IIcon[12];
	
	// Maps block side and facing to an index into the icon buffer.
	@SideOnly(Side.CLIENT)
	private static int[][] sideAndFacingToSpriteOffset;
	
	static {
		// Rows are block side and columns are facing, both 0..5. Each value picks an off icon from
		// 0..5. For example, side 2 with facing 3 gives 2, which is BackSideOff.
		sideAndFacingToSpriteOffset = new int[][] { {3, 2, 0, 0, 0, 0},
			 	{2, 3, 1, 1, 1, 1},
 				{1, 1, 3, 2, 5, 4},
				{0, 0, 2, 3, 4, 5},
				{4, 5, 4, 5, 3, 2},
				{5, 4, 5, 4, 2, 3},
		};
	}
    
    
	/**
	 * Constructs the client-side copy of the block.
	 */
	public CBlockQuantumGenerator() {
		super(CTileEntityQuantumGenerator.class);
		
		func_149647_a(ClientProxy.creativeTabQG);
		func_149658_d("quantumgenerators:blockQuantumGenerator");
	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		super.func_149651_a(iconRegister);
		// Slots 0..5 hold the off icons and 6..11 hold the on icons in the same order, so adding 6
		// turns an off icon into its on form.
		this.iconBuffer[0] = iconRegister.func_94245_a("quantumgenerators:Bottom");
		this.iconBuffer[1] = iconRegister.func_94245_a("quantumgenerators:TopOff");
		this.iconBuffer[2] = iconRegister.func_94245_a("quantumgenerators:BackSideOff");
		this.iconBuffer[3] = iconRegister.func_94245_a("quantumgenerators:MonitorOff");
		this.iconBuffer[4] = iconRegister.func_94245_a("quantumgenerators:SideOff");
		this.iconBuffer[5] = iconRegister.func_94245_a("quantumgenerators:SideOff");
		this.iconBuffer[6] = iconRegister.func_94245_a("quantumgenerators:Bottom");
		this.iconBuffer[7] = iconRegister.func_94245_a("quantumgenerators:TopOn");
		this.iconBuffer[8] = iconRegister.func_94245_a("quantumgenerators:BackSideOn");
		this.iconBuffer[9] = iconRegister.func_94245_a("quantumgenerators:MonitorOn");
		this.iconBuffer[10] = iconRegister.func_94245_a("quantumgenerators:SideOn");
		this.iconBuffer[11] = iconRegister.func_94245_a("quantumgenerators:SideOn");
	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess iBlockAccess, int x, int y, int z, int blockSide) {
		// The cast is not checked, so anything other than a TileEntityQuantumGenerator at this
		// position throws.
		TileEntityQuantumGenerator quantumGenerator = (TileEntityQuantumGenerator)iBlockAccess.
				func_147438_o(x, y, z);
		
		// When active, 6 is added to the table value. For example, side 2 with facing 3 gives 2 +
		// 6 = 8, which is BackSideOn.
		return quantumGenerator.getActive() ? this.iconBuffer[
	                sideAndFacingToSpriteOffset[blockSide][quantumGenerator.
	                            getFacing()] + 6] : this.iconBuffer[sideAndFacingToSpriteOffset[
	                                                 blockSide][quantumGenerator.getFacing()]];
	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int blockSide, int blockMeta) {
		// With no world at hand, blockSide indexes the buffer directly, so only the off icons 0..5
		// are ever shown.
		return this.iconBuffer[blockSide];
	}
}
