/*
 * The server-side energy-storage block, which only passes the server tile class up to the common
 * block.
 */
package com.prototype.quantumgenerators.side.server.block;

import com.prototype.quantumgenerators.common.block.BlockQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.server.tileentity.STileEntityQuantumEnergyStorage;

public final class SBlockQuantumEnergyStorage extends BlockQuantumEnergyStorage {
    public SBlockQuantumEnergyStorage() {
        super(STileEntityQuantumEnergyStorage.class);
    }
}
