/*
 * Server-side energy storage: it holds energy clamped to 0..capacity and, each time IC2's energy
 * net asks, offers at most its output rate from that store. Purchases add energy through
 * addEnergy, and drawEnergy takes it out. storage is saved to and loaded from NBT, and a wrench
 * takes the block off as a plain item.
 */
package com.prototype.quantumgenerators.side.server.tileentity;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Server side of the quantum energy storage: keeps bought energy and offers it to IC2's energy
 * net.
 */
public final class STileEntityQuantumEnergyStorage extends TileEntityQuantumEnergyStorage {

    @Override
    public int getStored() {
        return storage;
    }

    /** Keeps the energy within 0..capacity. */
    @Override
    public void setStored(int energy) {
        // For example, with a capacity of 100, 150 is stored as 100 and -5 as 0.
        storage = Math.max(0, Math.min(energy, capacity));
    }

    @Override
    public int addEnergy(int amount) {
        // The return value is the amount after clamping: 90 stored, capacity 100, plus 20 gives
        // 100.
        setStored(storage + amount);
        return storage;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public int getOutput() {
        return output;
    }

    @Override
    public double getOutputEnergyUnitsPerTick() {
        return output;
    }

    @Override
    public boolean isTeleporterCompatible(ForgeDirection side) {
        return false;
    }

    @Override
    public double getOfferedEnergy() {
        // With 30 stored and an output of 512, the offer is 30, so the net never draws more than
        // the store holds.
        return Math.min(storage, output);
    }

    @Override
    public void drawEnergy(double amount) {
        // The fraction is dropped before subtracting, so a draw of 2.7 removes 2.
        setStored(storage - (int) amount);
    }

    @Override
    public int getSourceTier() {
        // The source tier is fixed at 5.
        return 5;
    }

    @Override
    public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction) {
        // Energy is offered on every side and to any receiver.
        return true;
    }

    /** The facing is the IC2 tile's own. */
    @Override
    public short getFacing() {
        return facing;
    }

    @Override
    public void setFacing(short facing) {
        this.facing = facing;
    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        return 1.0F;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
        // The drop is a fresh item with no NBT, so the stored energy does not go with it.
        return new ItemStack(Proxy.itemBlockQuantumEnergyStorage);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // The value is written to the field directly, so a saved amount is not clamped to the
        // capacity on load.
        storage = nbt.func_74762_e(TAG_STORAGE);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a(TAG_STORAGE, storage);
    }
}
