/*
 * Builds the client-side block bound to the client tile entity class, puts it in the mod's
 * creative tab and sets its texture name.
 */
package com.prototype.quantumgenerators.side.client.block;

import com.prototype.quantumgenerators.common.block.BlockQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.client.proxy.ClientProxy;
import com.prototype.quantumgenerators.side.client.tileentity.CTileEntityQuantumEnergyStorage;

/**
 * The client-side copy of the Quantum Energy Storage block.
 */
public final class CBlockQuantumEnergyStorage extends BlockQuantumEnergyStorage {
	
	
	public CBlockQuantumEnergyStorage() {
		super(CTileEntityQuantumEnergyStorage.class);
		
		func_149647_a(ClientProxy.creativeTabQG);
		// The name follows the "modid:name" form that the icon register resolves.
		func_149658_d("quantumgenerators:blockQuantumEnergyStorage");
	}
}
