/*
 * Metadata-based item where each metadata value indexes one UpgradeStorageModule; sub-items,
 * unlocalized names and icons share that index, as in ItemQuantumModule. Its tooltip adds a
 * storage line only for stacks whose NBT holds an "energy" entry, showing that value beside the
 * module's capacity. The client-only icon array is sized to the module list and filled by
 * func_94581_a.
 */
package com.prototype.quantumgenerators.common.item;

import com.google.common.collect.ImmutableList;
import com.prototype.quantumgenerators.common.UpgradeStorageModule;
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

public final class ItemUpgradeStorageModule extends Item {
	/**
	 * NBT key for the stored amount; in this class it is only read.
	 */
	private static final String NBT_ENERGY = "energy";
	
	private final ImmutableList<UpgradeStorageModule> modules;
	
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	
	public ItemUpgradeStorageModule(ImmutableList<UpgradeStorageModule> modules) {
		this.modules = modules;
		
		func_77655_b("upgradeStorageModule");
		func_77627_a(true);
		func_77625_d(1);
		func_77656_e(0);
		
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
			func_77637_a(ClientProxy.creativeTabQG);
			
			this.icons = new IIcon[this.modules.size()];
		}
	}
	
	/**
	 * Throws IllegalArgumentException for metadata below 0 or not below the module count, for
	 * example 4 with four modules.
	 */
	public UpgradeStorageModule getUpgradeStorageModule(int metadata) {
		if (metadata >= 0 && metadata < this.modules.size()) {
			return this.modules.get(metadata);
		}
		throw new IllegalArgumentException("Unexpected metadata: " + metadata);
	}
	
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < this.modules.size(); i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public String func_77667_c(ItemStack itemStack) {
		return String.format("%s_%d", func_77658_a(), itemStack.func_77960_j());
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean flag) {
		// func_77978_p is called only after func_77942_o returns true. The module lookup sits
		// inside the check, so a stack without the entry never reaches getUpgradeStorageModule and
		// cannot throw here.
		if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b(NBT_ENERGY)) {
			UpgradeStorageModule storageModule = getUpgradeStorageModule(itemStack.func_77960_j());

			// The format receives the stored amount first and the capacity second, for example 500
			// and 1000.
			list.add(Utility.localizeFormatted("info.upgradeStorageModule.storage", itemStack.func_77978_p().func_74762_e(NBT_ENERGY), storageModule.getCapacity()));
		}

		super.func_77624_a(itemStack, player, list, flag);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register) {
		for (int i = 0; i < this.icons.length; i++) {
			this.icons[i] = register.func_94245_a("quantumgenerators:upgradeStorageModule_" + i);
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int metadata) {
		// Unchecked index: metadata at or beyond the module count throws
		// ArrayIndexOutOfBoundsException.
		return this.icons[metadata];
	}
}
