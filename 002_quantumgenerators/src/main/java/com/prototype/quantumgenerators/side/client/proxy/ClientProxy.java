/*
 * Client proxy that adds a creative tab and opens the client screens for the two machine blocks.
 * getClientGuiElement finds the block entity at the given position. When the requested ID matches
 * that entity's type, it returns the screen built by the entity's getGui with false. preInit only
 * runs the shared setup.
 */
package com.prototype.quantumgenerators.side.client.proxy;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class ClientProxy extends Proxy {

    public static final CreativeTabs creativeTabQG = new CreativeTabs("creativeTabQG") {
        @Override
        public Item func_78016_d() {
            // This value is read when the tab asks for its icon item, not when the tab is
            // constructed.
            return itemBlockQuantumGenerator;
        }
    };

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);

    }

    @Override
    public final Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        if (tileEntity != null) {
            switch (ID) {
                case QUANTUM_GENERATOR_GUI_ID:
                    if(tileEntity instanceof TileEntityQuantumGenerator)
                        return ((TileEntityQuantumGenerator)tileEntity)
                                .getGui(player, false);
                    break;
                case QUANTUM_ENERGY_STORAGE_GUI_ID:
                    if(tileEntity instanceof TileEntityQuantumEnergyStorage)
                        return ((TileEntityQuantumEnergyStorage)tileEntity)
                                .getGui(player, false);
            }
        }
        // Reached when there is no block entity, when the ID is unknown, or when the entity's type
        // does not match the ID. In each case no screen is opened.
        return null;
    }

}
