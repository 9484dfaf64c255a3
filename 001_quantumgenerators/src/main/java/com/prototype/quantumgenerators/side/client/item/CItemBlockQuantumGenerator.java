/*
 * Subclass of ItemBlockQuantumGenerator that, at construction, also passes
 * ClientProxy.creativeTabQG to func_77637_a; all other behaviour is inherited.
 */
package com.prototype.quantumgenerators.side.client.item;

import com.prototype.quantumgenerators.common.item.ItemBlockQuantumGenerator;
import com.prototype.quantumgenerators.side.client.proxy.ClientProxy;

import net.minecraft.block.Block;

public final class CItemBlockQuantumGenerator extends ItemBlockQuantumGenerator {
    public CItemBlockQuantumGenerator(final Block block) {
        super(block);
        this.func_77637_a(ClientProxy.creativeTabQG);
    }
}
