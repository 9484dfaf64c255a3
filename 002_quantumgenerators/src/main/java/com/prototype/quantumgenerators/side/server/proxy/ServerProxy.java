package com.prototype.quantumgenerators.side.server.proxy;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class ServerProxy extends Proxy {

    /**
     * ID 0 expects a generator and ID 1 an energy storage at the given position, as on the client.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        if (ID == QUANTUM_GENERATOR_GUI_ID && tileEntity instanceof TileEntityQuantumGenerator)
            return ((TileEntityQuantumGenerator) tileEntity).getGuiContainer(player);
        if (ID == QUANTUM_ENERGY_STORAGE_GUI_ID && tileEntity instanceof TileEntityQuantumEnergyStorage)
            return ((TileEntityQuantumEnergyStorage) tileEntity).getGuiContainer(player);
        // No container opens for any other tile or ID.
        return null;
    }
}
