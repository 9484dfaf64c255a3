// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();
    ItemStack func_70301_a(int index);
    void func_70299_a(int index, ItemStack stack);
    String func_145825_b();
    boolean func_145818_k_();
    boolean func_94041_b(int index, ItemStack stack);
}
