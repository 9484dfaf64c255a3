/*
 * Client-side copy of the quantum energy storage that reports the stored amount and capacity from
 * inherited fields for display. Every energy-transfer, emission and facing operation is turned
 * off: setters and drawEnergy do nothing, and outputs and offers are zero.
 */
package com.prototype.quantumgenerators.side.client.tileentity;

import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Представляет клиентскую часть квантового накопителя энергии.
 */
public final class CTileEntityQuantumEnergyStorage extends TileEntityQuantumEnergyStorage {

    @Override
    public int getStored() {
        // Reads the inherited field directly; since setStored ignores writes, this value changes
        // only when that field is assigned some other way.
        return this.storage;
    }

    @Override
    public void setStored(int amount) {
        //Ничего не делать.
    }

    @Override
    public int addEnergy(int amount) {
        // Nothing is ever added here, whatever amount is passed.
        return 0;
    }

    @Override
    public int getCapacity() {
        return this.capacity;
    }

    @Override
    public int getOutput() {
        return 0;
    }

    @Override
    public double getOutputEnergyUnitsPerTick() {
        return 0d;
    }

    @Override
    public boolean isTeleporterCompatible(ForgeDirection side) {
        return false;
    }

    @Override
    public double getOfferedEnergy() {
        return 0d;
    }

    @Override
    public void drawEnergy(double amount) {
        //Ничего не делать.
    }

    /**
     * Tier 5, one above the value reported by the client generator.
     */
    @Override
    public int getSourceTier() {
        return 5;
    }

    @Override
    public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction) {
        return false;
    }

    @Override
    public boolean wrenchCanSetFacing(EntityPlayer player, int side) {
        return false;
    }

    @Override
    public short getFacing() {
        // Facing is fixed at 0 and setFacing discards any new value, matching wrenchCanSetFacing
        // returning false.
        return 0;
    }

    @Override
    public void setFacing(short facing) {
        //Ничего не делать.
    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer player) {
        // Removal is allowed, but the drop given below is null.
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        return 1.0f;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer player) {
        return null;
    }
}
