/*
 * Base block that holds one tile entity class and builds a fresh instance of it by reflection each
 * time func_149915_a is called. Subclasses choose the class through the package-private
 * constructor, so they must sit in this package.
 */
package com.prototype.quantumgenerators.common.block;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class QuantumBlock extends BlockContainer {
	private final Class<? extends TileEntity> tileEntityClass;
	
	QuantumBlock(Class<? extends TileEntity> tileEntityClass) {
		super(Material.field_151573_f);
		
		this.tileEntityClass = tileEntityClass;
		
		func_149711_c(3.0F);
		func_149752_b(2000.0F);
		func_149715_a(0.2F);
	}
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		// newInstance needs an accessible no-argument constructor; any failure, including one
		// thrown by that constructor, is rethrown unchecked as a RuntimeException wrapping the
		// cause.
		try {
			return tileEntityClass.newInstance();
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public Class<? extends TileEntity> getTileEntityClass(){
		return tileEntityClass;
	}
}
