package com.prototype.quantumgenerators.common.tileentity;

import com.prototype.quantumgenerators.common.Settings;
import com.prototype.quantumgenerators.common.container.ContainerQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.client.gui.GuiQuantumEnergyStorage;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.tile.IEnergySource;
import ic2.api.tile.IEnergyStorage;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The provider of energy storage to allow the transfer of IndustrialCraft 2 energy
 * for Quantum Generator.
 */
public abstract class TileEntityQuantumEnergyStorage extends TileEntityInventory implements
		IEnergySource, IEnergyStorage, IHasGui {
	
	
	///////////////////////////////////////////////////////////////////////////
	//-- P R O T E C T E D   F I E L D S                                   --//
	
	// The maximum amount of stored energy.
	protected final int capacity = Settings.defaultQuantumEnergyStorageCapacity;
	
	// Output energy maximum.
	protected final int output = Settings.outputQuantumEnergyStorage;
	
	// The held energy.
	protected int storage;
	
	
	
	///////////////////////////////////////////////////////////////////////////
	//-- P U B L I C   M E T H O D S                                       --//
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction);
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract int addEnergy(int amount);
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract int getStored();
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract void setStored(int energy);
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract int getCapacity();
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract int getOutput();
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract double getOutputEnergyUnitsPerTick();
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract boolean isTeleporterCompatible(ForgeDirection side);
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract double getOfferedEnergy();
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract void drawEnergy(double amount);
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract int getSourceTier();
	
	
	/**
	 * Client-side GUI screen.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
		// The screen wraps a new container from getGuiContainer, so it shows the same slots as the
		// server container.
		return new GuiQuantumEnergyStorage(getGuiContainer(player));
	}
	
	
	/**
	 * Server-side GUI container.
	 */
	@Override
	public ContainerQuantumEnergyStorage getGuiContainer(EntityPlayer player) {
		// A new container is built on every call and is not kept on this tile entity.
		return new ContainerQuantumEnergyStorage(player, this);
	}
	
	
	/**
	 * Nothing happens when the GUI is closed.
	 */
	@Override
	public void onGuiClosed(EntityPlayer player) {
	}
	
	
	/**
	 * This has no per-instance state, so every storage block gives the same answer.
	 */
	@Override
	public boolean func_145818_k_() {
		return true;
	}
	
	
	@Override
	public String func_145825_b() {
		// A fixed literal shared by every storage instance and every subclass.
		return "QuantumEnergyStorage";
	}
	
	
	public abstract boolean wrenchCanSetFacing(EntityPlayer player, int side);
	
	
	@Override
	public abstract short getFacing();
	
	
	@Override
	public abstract void setFacing(short facing);
	
	
	public abstract boolean wrenchCanRemove(EntityPlayer player);
	
	
	public abstract float getWrenchDropRate();
	
	
	public abstract ItemStack getWrenchDrop(EntityPlayer player);
}
