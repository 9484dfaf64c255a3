/*
 * Metadata-based item in which each metadata value indexes one QuantumModule from the list given
 * at construction. Sub-items, unlocalized names, tooltips and icons all use that same index. The
 * icon array exists only on the client and is sized to the module list. func_94581_a must fill it
 * before func_77617_a reads it.
 */
package com.prototype.quantumgenerators.common.item;

import com.google.common.collect.ImmutableList;
import com.prototype.quantumgenerators.common.QuantumModule;
import com.prototype.quantumgenerators.side.client.proxy.ClientProxy;
import com.prototype.quantumgenerators.side.client.utility.Utility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public final class ItemQuantumModule extends Item {
	private final ImmutableList<QuantumModule> modules;
	
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	
	public ItemQuantumModule(ImmutableList<QuantumModule> modules){
		this.modules = modules;
		
		func_77655_b("quantumModule");
		func_77627_a(true);
		func_77625_d(1);
		func_77656_e(0);
		
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
			func_77637_a(ClientProxy.creativeTabQG);
			
			this.icons = new IIcon[this.modules.size()];
		}
	}
	
	/**
	 * Bounds-checked lookup: with three modules, metadata 0 to 2 return a module, while 3 or -1
	 * throw IllegalArgumentException.
	 */
	public QuantumModule getQuantumModule(int metadata) {
		if (metadata >= 0 && metadata < this.modules.size()) {
			return this.modules.get(metadata);
		}
		throw new IllegalArgumentException("Unexpected metadata: " + metadata);
	}
	
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Adds one stack of count 1 per module, so metadata runs 0 to size - 1 and matches
		// getQuantumModule's valid range.
		for (int i = 0; i < this.modules.size(); i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public String func_77667_c(ItemStack itemStack) {
		// Appends the stack's metadata to the result of func_77658_a: a base of X and metadata 2
		// give X_2.
		return String.format("%s_%d", func_77658_a(), itemStack.func_77960_j());
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean flag) {
		// A stack whose metadata falls outside the module list throws here, before any tooltip
		// line is added.
		QuantumModule module = getQuantumModule(itemStack.func_77960_j());
		
		list.add(Utility.localizeFormatted("info.quantumModule.production", module.getProduction()));
		list.add(Utility.localizeFormatted("info.quantumModule.unstable", module.getDamage()));
		super.func_77624_a(itemStack, player, list, flag);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register) {
		for (int i = 0; i < this.icons.length; i++) {
			// Texture names follow the module index, so module i pairs with quantumModule_i.
			this.icons[i] = register.func_94245_a("quantumgenerators:quantumModule_" + i);
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int metadata) {
		// No bounds check: metadata outside 0 to icons.length - 1 throws
		// ArrayIndexOutOfBoundsException.
		return this.icons[metadata];
	}
}
