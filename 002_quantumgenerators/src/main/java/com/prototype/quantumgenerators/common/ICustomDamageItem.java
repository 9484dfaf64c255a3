package com.prototype.quantumgenerators.common;

import net.minecraft.item.ItemStack;

/**
 * An item whose wear is counted apart from its metadata, such as a stabilizer.
 */
public interface ICustomDamageItem {
    int getCustomDamage(ItemStack itemStack);
    int getMaxCustomDamage(ItemStack itemStack);
    void setCustomDamage(ItemStack itemStack, int damage);
    boolean applyCustomDamage(ItemStack itemStack, int damage);
}
