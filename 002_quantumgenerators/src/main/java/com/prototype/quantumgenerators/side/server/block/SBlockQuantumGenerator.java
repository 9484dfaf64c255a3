/*
 * The server-side generator block: it creates server generator tiles and drops the generator's
 * slot contents when the block is broken.
 */
package com.prototype.quantumgenerators.side.server.block;

import com.prototype.quantumgenerators.common.block.BlockQuantumGenerator;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;
import com.prototype.quantumgenerators.side.server.tileentity.STileEntityQuantumGenerator;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class SBlockQuantumGenerator extends BlockQuantumGenerator {
    public SBlockQuantumGenerator() {
        super(STileEntityQuantumGenerator.class);
    }

    /**
     * Dismantling drops what the generator's slots hold, the locked upgrade storage module with
     * its charge among them.
     */
    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // The stacks are dropped before the super call, so the slots are read while the tile is
        // still present.
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        if (tileEntity instanceof TileEntityQuantumGenerator) {
            TileEntityQuantumGenerator generator = (TileEntityQuantumGenerator) tileEntity;
            // Every slot the inventory reports is scanned, the upgrade storage module's slot
            // included.
            for (int i = 0; i < generator.func_70302_i_(); i++) {
                ItemStack itemStack = generator.func_70301_a(i);
                // Empty slots hold null and drop nothing. Each stack drops whole, with its NBT, at
                // the block's position.
                if (itemStack != null) func_149642_a(world, x, y, z, itemStack);
            }
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }
}
