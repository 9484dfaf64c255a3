package com.prototype.quantumgenerators.side.server.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;
import com.prototype.quantumgenerators.common.item.ItemStabilizer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Server side of a stabilizer. Its wear lives in the stack's NBT, up to the stabilizer's base
 * durability, and the stack's own damage follows it, so the damage bar shows the wear.
 */
public abstract class SItemStabilizer extends ItemStabilizer {

    private static final String NBT_DAMAGE = "damage";

    SItemStabilizer(Stabilizer stabilizer) {
        super(stabilizer);
    }

    @Override
    public int getCustomDamage(ItemStack itemStack) {
        return itemStack.func_77942_o() ? itemStack.func_77978_p().func_74762_e(NBT_DAMAGE) : 0;
    }

    @Override
    public int getMaxCustomDamage(ItemStack itemStack) {
        return stabilizer.getBaseDurability();
    }

    @Override
    public void setCustomDamage(ItemStack itemStack, int damage) {
        if (!itemStack.func_77942_o()) itemStack.func_77982_d(new NBTTagCompound());
        itemStack.func_77978_p().func_74768_a(NBT_DAMAGE, damage);
        itemStack.func_77964_b((int) ((long) damage * func_77612_l() / getMaxCustomDamage(itemStack)));
    }

    @Override
    public boolean applyCustomDamage(ItemStack itemStack, int damage) {
        setCustomDamage(itemStack, getCustomDamage(itemStack) + damage);
        return true;
    }
}
