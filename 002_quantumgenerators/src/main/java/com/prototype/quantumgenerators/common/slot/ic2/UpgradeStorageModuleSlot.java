/*
 * A slot that only takes stacks whose item is an upgrade storage module. It is open to both
 * placing and removing items, and its size is the count passed in.
 */
package com.prototype.quantumgenerators.common.slot.ic2;

import com.prototype.quantumgenerators.common.item.ItemUpgradeStorageModule;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;

import net.minecraft.item.ItemStack;

/**
 * The generator's inventory slot for upgrade storage modules; it accepts nothing else.
 */
public final class UpgradeStorageModuleSlot extends InvSlot {
    public UpgradeStorageModuleSlot(final TileEntityInventory base, final String name, final int oldStartIndex, final int count) {
        super(base, name, oldStartIndex, Access.IO, count);
    }

    @Override
    public boolean accepts(final ItemStack itemStack) {
        // Only the item type is checked, so a module of any damage value, charged or not, is
        // accepted.
        return itemStack.func_77973_b() instanceof ItemUpgradeStorageModule;
    }
}
