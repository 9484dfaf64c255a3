// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core.block;

import ic2.core.block.invslot.InvSlot;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Its InvSlots, in the order they were made, form one inventory, saved in NBT under InvSlots. */
public abstract class TileEntityInventory extends TileEntityBlock implements ISidedInventory {
    public final List<InvSlot> invSlots = new ArrayList<InvSlot>();

    public void addInvSlot(InvSlot invSlot) { invSlots.add(invSlot); }

    public int getBaseIndex(InvSlot invSlot) {
        int index = 0;
        for (InvSlot slot : invSlots) {
            if (slot == invSlot) return index;
            index += slot.size();
        }
        return -1;
    }

    private InvSlot slotAt(int[] index) {
        for (InvSlot slot : invSlots) {
            if (index[0] < slot.size()) return slot;
            index[0] -= slot.size();
        }
        return null;
    }

    public int func_70302_i_() {
        int size = 0;
        for (InvSlot slot : invSlots) size += slot.size();
        return size;
    }

    public ItemStack func_70301_a(int index) {
        int[] i = { index };
        InvSlot slot = slotAt(i);
        return slot == null ? null : slot.get(i[0]);
    }

    public void func_70299_a(int index, ItemStack stack) {
        int[] i = { index };
        InvSlot slot = slotAt(i);
        if (slot != null) slot.put(i[0], stack);
    }

    public boolean func_145818_k_() { return false; }

    public boolean func_94041_b(int index, ItemStack stack) {
        int[] i = { index };
        InvSlot slot = slotAt(i);
        return slot != null && slot.accepts(stack);
    }

    public int[] func_94128_d(int side) {
        int[] all = new int[func_70302_i_()];
        for (int i = 0; i < all.length; i++) all[i] = i;
        return all;
    }

    /**
     * The side argument is ignored here; IC2 also weighs each slot's preferred side when deciding
     * where items may enter.
     */
    public boolean func_102007_a(int index, ItemStack stack, int side) {
        int[] i = { index };
        InvSlot slot = slotAt(i);
        return slot != null && slot.canInput() && slot.accepts(stack);
    }

    /**
     * The side is ignored here too, whereas IC2 checks the slot's preferred side before allowing
     * extraction.
     */
    public boolean func_102008_b(int index, ItemStack stack, int side) {
        int[] i = { index };
        InvSlot slot = slotAt(i);
        return slot != null && slot.canOutput();
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        NBTTagCompound slots = nbt.func_74775_l("InvSlots");
        for (InvSlot slot : invSlots) slot.readFromNbt(slots.func_74775_l(slot.name));
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagCompound slots = new NBTTagCompound();
        for (InvSlot slot : invSlots) {
            NBTTagCompound tag = new NBTTagCompound();
            slot.writeToNbt(tag);
            slots.func_74782_a(slot.name, tag);
        }
        nbt.func_74782_a("InvSlots", slots);
    }
}
