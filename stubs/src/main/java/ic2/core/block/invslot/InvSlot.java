// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** A named run of stacks in a tile's inventory; it joins the tile when made. */
public class InvSlot {
    public enum Access {
        NONE, I, O, IO;

        public boolean isInput() { return this == I || this == IO; }
        public boolean isOutput() { return this == O || this == IO; }
    }

    public final TileEntityInventory base;
    public final String name;
    public final int oldStartIndex;
    protected final Access access;
    private final ItemStack[] contents;

    public InvSlot(TileEntityInventory base, String name, int oldStartIndex, Access access, int count) {
        this.base = base;
        this.name = name;
        this.oldStartIndex = oldStartIndex;
        this.access = access;
        this.contents = new ItemStack[count];
        base.addInvSlot(this);
    }

    public int size() { return contents.length; }
    public ItemStack get() { return get(0); }
    public ItemStack get(int index) { return contents[index]; }
    public void put(ItemStack stack) { put(0, stack); }

    public void put(int index, ItemStack stack) {
        contents[index] = stack == null || stack.field_77994_a <= 0 ? null : stack;
    }

    public boolean isEmpty() {
        for (ItemStack stack : contents) {
            if (stack != null) return false;
        }
        return true;
    }

    public boolean accepts(ItemStack stack) { return true; }
    public boolean canInput() { return access.isInput(); }
    public boolean canOutput() { return access.isOutput(); }

    public void readFromNbt(NBTTagCompound nbt) {
        for (int i = 0; i < contents.length; i++) {
            contents[i] = nbt.func_74764_b(String.valueOf(i)) ? ItemStack.func_77949_a(nbt.func_74775_l(String.valueOf(i))) : null;
        }
    }

    public void writeToNbt(NBTTagCompound nbt) {
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] != null) nbt.func_74782_a(String.valueOf(i), contents[i].func_77955_b(new NBTTagCompound()));
        }
    }
}
