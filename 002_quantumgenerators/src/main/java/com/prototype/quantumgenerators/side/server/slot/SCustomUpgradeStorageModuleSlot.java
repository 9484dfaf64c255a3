/*
 * Server side of the upgrade storage module slot; it passes the IC2 inventory slot, index and
 * screen position on to CustomUpgradeStorageModuleSlot and adds nothing.
 */
package com.prototype.quantumgenerators.side.server.slot;

import com.prototype.quantumgenerators.common.slot.CustomUpgradeStorageModuleSlot;

import ic2.core.block.invslot.InvSlot;

public final class SCustomUpgradeStorageModuleSlot extends CustomUpgradeStorageModuleSlot {
    public SCustomUpgradeStorageModuleSlot(InvSlot slot, int index, int x, int y) {
        super(slot, index, x, y);
    }
}
