/*
 * Client-side copy of the quantum generator that shows stored energy and capacity from inherited
 * fields, while every transfer, emission and wrench-facing method is turned off. setStored,
 * setCapacity and drawEnergy ignore their arguments, so values on this side change only through
 * the inherited fields themselves.
 */
package com.prototype.quantumgenerators.side.client.tileentity;

import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Представляет клиентскую часть квантового генератора.
 */
public final class CTileEntityQuantumGenerator extends TileEntityQuantumGenerator {

    @Override
    public int getStored() {
        // Returns the inherited field unchanged, since this side does no energy work of its own.
        return storage;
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
        return capacity;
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

    @Override
    public int getSourceTier() {
        // Tier 4, one below the client storage's value of 5.
        return 4;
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
    public boolean wrenchCanRemove(EntityPlayer player) {
        // Removal is allowed, but getWrenchDrop returns null.
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        return 1.0F;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer player) {
        return null;
    }

    /**
     * Capacity stays whatever the inherited field already holds; this setter discards the amount.
     */
    @Override
    public void setCapacity(int amount) {
        //Ничего не делать.
    }
}
