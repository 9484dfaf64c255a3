// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** What hoppers and pipes ask before they insert or extract. */
public interface ISidedInventory extends IInventory {
    int[] func_94128_d(int side);
    boolean func_102007_a(int index, ItemStack stack, int side);
    boolean func_102008_b(int index, ItemStack stack, int side);
}
