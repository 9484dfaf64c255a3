/*
 * Container for the quantum energy storage tile entity that adds the "storage" field name to the
 * networked field names inherited from ic2's ContainerFullInv.
 */
package com.prototype.quantumgenerators.common.container;

import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;

import ic2.core.ContainerFullInv;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public final class ContainerQuantumEnergyStorage extends ContainerFullInv<TileEntityQuantumEnergyStorage> {
	private static final String NETWORKED_FIELD = "storage";
	
	public ContainerQuantumEnergyStorage(EntityPlayer player, TileEntityQuantumEnergyStorage tileEntity) {
		super(player, tileEntity, 166);
	}
	
	@Override
	public List<String> getNetworkedFields(){
		// The superclass list is extended, not replaced, so the entries it already names are kept.
		List<String> networkedFields = super.getNetworkedFields();
		
		networkedFields.add(NETWORKED_FIELD);
		
		return networkedFields;
	}

}
