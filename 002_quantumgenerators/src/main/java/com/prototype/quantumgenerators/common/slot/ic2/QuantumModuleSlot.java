/*
 * A slot that only takes stacks whose item is a quantum module. It is open to both placing and
 * removing items, and its size is the count passed in.
 */
package com.prototype.quantumgenerators.common.slot.ic2;

import com.prototype.quantumgenerators.common.item.ItemQuantumModule;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;

import net.minecraft.item.ItemStack;

/**
 * The generator's inventory slot for quantum modules; it accepts nothing else.
 */
public final class QuantumModuleSlot extends InvSlot {
    public QuantumModuleSlot(final TileEntityInventory base, final String name, final int oldStartIndex, final int count) {
        // Access.IO lets items be both put in and taken out.
        super(base, name, oldStartIndex, Access.IO, count);
    }

    @Override
    public boolean accepts(final ItemStack itemStack) {
        // Only the stack's item type is checked; the damage value and NBT play no part.
        return itemStack.func_77973_b() instanceof ItemQuantumModule;
    }
}
