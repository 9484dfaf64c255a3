/*
 * Exposes one index of an IC2 InvSlot as a GUI slot at x, y, adding nothing beyond SlotInvSlot.
 */
package com.prototype.quantumgenerators.common.slot;

import ic2.core.block.invslot.InvSlot;
import ic2.core.slot.SlotInvSlot;

public final class CustomQuantumModuleSlot extends SlotInvSlot {
    public CustomQuantumModuleSlot(final InvSlot slot, final int index, final int x, final int y) {
        super(slot, index, x, y);
    }
}
