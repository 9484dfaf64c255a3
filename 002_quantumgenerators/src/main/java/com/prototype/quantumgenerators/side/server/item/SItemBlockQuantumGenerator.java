/*
 * The server-side item form of the generator block, which passes the block straight to the common
 * item.
 */
package com.prototype.quantumgenerators.side.server.item;

import com.prototype.quantumgenerators.common.item.ItemBlockQuantumGenerator;

import net.minecraft.block.Block;

public final class SItemBlockQuantumGenerator extends ItemBlockQuantumGenerator {
    public SItemBlockQuantumGenerator(final Block block) {
        super(block);
    }
}
