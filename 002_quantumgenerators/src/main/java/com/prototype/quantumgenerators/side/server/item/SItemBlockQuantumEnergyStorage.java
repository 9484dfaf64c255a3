/*
 * The server-side item form of the energy storage block, which passes the block straight to the
 * common item.
 */
package com.prototype.quantumgenerators.side.server.item;

import com.prototype.quantumgenerators.common.item.ItemBlockQuantumEnergyStorage;

import net.minecraft.block.Block;

public final class SItemBlockQuantumEnergyStorage extends ItemBlockQuantumEnergyStorage {
    public SItemBlockQuantumEnergyStorage(final Block block) {
        super(block);
    }
}
