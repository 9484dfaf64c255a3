/*
 * Metadata-based item with three fixed variants, 0 to 2. The sub-item list, the "%s_%d"
 * unlocalized names and the client-only icon array all use that count. Icons are filled from
 * "quantumgenerators:resonator_" plus the index.
 */
package com.prototype.quantumgenerators.common.item;

import com.prototype.quantumgenerators.side.client.proxy.ClientProxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public final class ItemResonator extends Item {
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	
	public ItemResonator() {
		func_77655_b("resonator");
		func_77627_a(true);
		func_77625_d(16);
		func_77656_e(0);
		
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
			func_77637_a(ClientProxy.creativeTabQG);
			
			// This length must match the 3 in func_150895_a, since func_94581_a loops over the
			// array and func_77617_a indexes it by metadata.
			this.icons = new IIcon[3];
		}
	}
	
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < 3; i++) {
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
	public void func_94581_a(IIconRegister register) {
		for (int i = 0; i < icons.length; i++) {
			this.icons[i] = register.func_94245_a("quantumgenerators:resonator_" + i);
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int metadata) {
		// Metadata above 2 throws ArrayIndexOutOfBoundsException.
		return this.icons[metadata];
	}
}
