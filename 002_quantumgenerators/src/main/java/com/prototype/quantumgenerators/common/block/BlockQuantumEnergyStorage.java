/*
 * Energy-storage variant of the quantum block, limited to tile entities extending
 * TileEntityQuantumEnergyStorage. Picking the block gives a stack of the shared item block that
 * carries the world metadata. A right-click on the server by a real player who is not sneaking
 * opens the storage GUI through FML.
 */
package com.prototype.quantumgenerators.common.block;

import com.prototype.quantumgenerators.QuantumGenerators;
import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

public abstract class BlockQuantumEnergyStorage extends BlockQuantum {

    public BlockQuantumEnergyStorage (Class<? extends TileEntityQuantumEnergyStorage> tileEntityClass) {
        super(tileEntityClass);
        this.func_149663_c("blockQuantumEnergyStorage");
    }

    @Override
    public ItemStack getPickBlock (MovingObjectPosition target, World world, int x, int y, int z) {
        // The metadata at the position becomes the stack's damage value, so picking returns the
        // same variant that is placed.
        return new ItemStack(Proxy.itemBlockQuantumEnergyStorage, 1, world.func_72805_g(x, y, z));
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitx, float hity, float hitz) {
        // The client returns true without acting, and so do sneaking and fake players: the click
        // counts as handled but no GUI opens.
        if (world.field_72995_K) return true;
        else if (player.func_70093_af()) return true;
        else if (player instanceof FakePlayer) return true;

        else {
            final TileEntity tileEntity = world.func_147438_o(x, y, z);
            if (tileEntity instanceof TileEntityQuantumEnergyStorage) {
                FMLNetworkHandler.openGui(player, QuantumGenerators.instance, Proxy.QUANTUM_ENERGY_STORAGE_GUI_ID, world, x, y, z);
                return true;
            } else {
                return false;
            }
        }
    }
}
