package com.prototype.quantumgenerators.common.slots;

import ic2.core.block.invslot.InvSlot;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The slot for generator energy storage upgrade item stacks.
 */
public abstract class CustomUpgradeStorageModuleSlot extends SlotInvSlot {

	/**
	 * Constructs an IndustrialCraft 2 inventory as a custom energy storage upgrade
	 * slot.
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
	public CustomUpgradeStorageModuleSlot(InvSlot invSlot, int index, int x, int y) {
		// Position and backing slot are handled by SlotInvSlot; this class only changes the answer
		// below.
		super(invSlot, index, x, y);
	}
	
	
	/**
	 * Prevents the player from taking the item stack out of this slot.
	 */
	@Override
    public boolean func_82869_a(EntityPlayer player) {
        // The player is never checked, so the answer is false for every player.
        return false;
    }
}
