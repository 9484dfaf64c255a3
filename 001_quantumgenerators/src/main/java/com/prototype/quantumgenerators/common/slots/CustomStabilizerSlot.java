package com.prototype.quantumgenerators.common.slots;

import ic2.core.block.invslot.InvSlot;
import ic2.core.slot.SlotInvSlot;

/**
 * The slot for stabilizer item stacks.
 */
public final class CustomStabilizerSlot extends SlotInvSlot {

	/**
	 * Constructs an IndustrialCraft 2 inventory as a custom stabilizer slot.
	 * 
	 * @param invSlot
	 * The inventory slot to reference.
	 * @param index
	 * The index position of the inventory slot.
	 * @param x
	 * The X position of the slot.
	 * @param y
	 * The Y position of the slot.
	 */
	public CustomStabilizerSlot(InvSlot invSlot, int index, int x, int y) {
		// Adds no behaviour to SlotInvSlot; the separate type only lets stabilizer slots be told
		// apart from others.
		super(invSlot, index, x, y);
    }
}
