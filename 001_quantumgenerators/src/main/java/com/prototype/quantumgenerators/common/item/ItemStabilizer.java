/*
 * Abstract item that carries a Stabilizer and implements ICustomDamageItem with fixed answers.
 * Both damage queries return 0, setCustomDamage ignores its input, and applyCustomDamage returns
 * false and leaves the stack unchanged.
 */
package com.prototype.quantumgenerators.common.item;

import com.prototype.quantumgenerators.common.ICustomDamageItem;
import com.prototype.quantumgenerators.common.Stabilizer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class ItemStabilizer extends Item implements ICustomDamageItem {
	/**
	 * Set once in the constructor and exposed through getStabilizer.
	 */
	protected final Stabilizer stabilizer;
	
	public ItemStabilizer(Stabilizer stabilizer){
		this.stabilizer = stabilizer;
		
		func_77655_b("stabilizer");
		func_77656_e(10000);
		func_77625_d(16);
		setNoRepair();
	}
	
	@Override
	public int getCustomDamage(ItemStack itemStack) {
		return 0;
	}
	
	@Override
	public int getMaxCustomDamage(ItemStack itemStack){
		return 0;
	}
		
	@Override
	public void setCustomDamage(ItemStack itemStack, int damage){
	}

	@Override
	public boolean applyCustomDamage(ItemStack itemStack, int damage){
		return false;
	}
	
	public Stabilizer getStabilizer(){
		return this.stabilizer;
	}
}
