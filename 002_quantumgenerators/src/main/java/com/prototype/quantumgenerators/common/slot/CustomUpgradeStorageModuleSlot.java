package com.prototype.quantumgenerators.common.slot;

import ic2.core.block.invslot.InvSlot;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;

/**
 * This class is abstract, so only subclasses are built, and each of them inherits the locked slot
 * below.
 */
public abstract class CustomUpgradeStorageModuleSlot extends SlotInvSlot {
    public CustomUpgradeStorageModuleSlot(final InvSlot slot, final int index, final int x, final int y) {
        super(slot, index, x, y);
    }

    /** Players can never take the item out of this slot. **/
    public boolean func_82869_a(final EntityPlayer player) {
        return false;
    }
}
