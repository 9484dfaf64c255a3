// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public InventoryPlayer(EntityPlayer player) {
    }

    /** addItemStackToInventory: into the first free slot. */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack;
                return true;
            }
        }
        return false;
    }

    public int func_70302_i_() { return field_70462_a.length; }
    public ItemStack func_70301_a(int index) { return field_70462_a[index]; }
    public void func_70299_a(int index, ItemStack stack) { field_70462_a[index] = stack; }
    public String func_145825_b() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    public boolean func_94041_b(int index, ItemStack stack) { return true; }
}
