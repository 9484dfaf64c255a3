/*
 * Abstract item form of a block that hands the block to ItemBlock and calls func_77625_d with 1.
 */
package com.prototype.quantumgenerators.common.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public abstract class ItemBlockQuantumEnergyStorage extends ItemBlock {
	public ItemBlockQuantumEnergyStorage(Block block) {
		super(block);
		
		func_77625_d(1);
	}
}
