/*
 * Plain item with a fixed name and a "quantumgenerators:"-prefixed texture string. It goes into
 * ClientProxy.creativeTabQG only when FML's effective side is the client, so construction on the
 * server never reads that field.
 */
package com.prototype.quantumgenerators.common.item;

import com.prototype.quantumgenerators.side.client.proxy.ClientProxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.item.Item;

public final class ItemOpticalMicrocontroller extends Item {
	public ItemOpticalMicrocontroller() {
		func_77655_b("opticalMicrocontroller");
		func_111206_d("quantumgenerators:opticalMicrocontroller");
		
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
			func_77637_a(ClientProxy.creativeTabQG);
		}
	}
}
