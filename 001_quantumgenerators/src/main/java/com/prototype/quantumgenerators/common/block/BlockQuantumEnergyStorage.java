/*
 * Abstract block for the quantum energy storage that limits QuantumBlock's tile entity class to
 * TileEntityQuantumEnergyStorage subclasses. On activation it opens the storage GUI through
 * FMLNetworkHandler with Proxy.QUANTUM_ENERGY_STORAGE_GUI_ID, but only when a tile entity exists
 * at the clicked position.
 */
package com.prototype.quantumgenerators.common.block;

import com.prototype.quantumgenerators.QuantumGenerators;
import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockQuantumEnergyStorage extends QuantumBlock {
	public BlockQuantumEnergyStorage(Class<? extends TileEntityQuantumEnergyStorage> tileEntityClass) {
		super(tileEntityClass);
		
		func_149663_c("blockQuantumEnergyStorage");
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitx, float hity, float hitz) {
		// Every path returns true; when field_72995_K is set nothing else runs, so
		// FMLNetworkHandler.openGui is reached only when it is false.
		if (world.field_72995_K) {
			return true;
		}
		
		// When func_70093_af is true the player gets no GUI, but the call still returns true.
		if (player.func_70093_af()) {
			return true;
		}
		
		TileEntity tileentity = world.func_147438_o(x, y, z);
		
		// A missing tile entity skips the GUI without failing and still returns true.
		if (tileentity != null) {
			FMLNetworkHandler.openGui(player, QuantumGenerators.instance, Proxy.QUANTUM_ENERGY_STORAGE_GUI_ID, world, x, y, z);
		}
		
		return true;
	}
}
