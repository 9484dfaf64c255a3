/*
 * Container for the energy-storage GUI. It adds only the player inventory through
 * ContainerFullInv, with no machine slots, and syncs the generator container's field names,
 * storage and capacity.
 */
package com.prototype.quantumgenerators.common.container;

import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;

import ic2.core.ContainerFullInv;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public final class ContainerQuantumEnergyStorage extends ContainerFullInv<TileEntityQuantumEnergyStorage> {

    public ContainerQuantumEnergyStorage(EntityPlayer player, TileEntityQuantumEnergyStorage tileEntity) {
        super(player, tileEntity, 166);
    }

    @Override
    public List<String> getNetworkedFields() {
        return ContainerQuantumGenerator.NETWORKED_FIELDS;
    }
}
