package com.prototype.quantumgenerators.common.tileentity;

import com.prototype.quantumgenerators.common.container.ContainerQuantumGenerator;
import com.prototype.quantumgenerators.common.slots.ic2.QuantumModuleSlot;
import com.prototype.quantumgenerators.common.slots.ic2.StabilizerSlot;
import com.prototype.quantumgenerators.common.slots.ic2.UpgradeStorageModuleSlot;
import com.prototype.quantumgenerators.side.client.gui.GuiQuantumGenerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.tile.IEnergySource;
import ic2.api.tile.IEnergyStorage;
import ic2.api.tile.IWrenchable;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The base off which the quantum generator is built.
 */
public abstract class TileEntityQuantumGenerator extends TileEntityInventory implements
		IWrenchable, IEnergyStorage, IEnergySource, IHasGui {
	
	
	///////////////////////////////////////////////////////////////////////////
	//-- P R I V A T E   F I E L D S                                       --//
	
	// The quantum module slot.
	private final QuantumModuleSlot quantumModuleSlot = new QuantumModuleSlot(
			this, "quantumModuleSlot", 1, 1);
	
	// The generator storage upgrade module slot.
	private final UpgradeStorageModuleSlot upgradeStorageModuleSlot =
			new UpgradeStorageModuleSlot(this, "upgradeStorageModuleSlot", 2, 1);
	
	// The stabilizer slot.
	private final StabilizerSlot stabilizerSlot = new StabilizerSlot(
			this, "stabilizerSlot", 3, 8);
	
	
	///////////////////////////////////////////////////////////////////////////
	//-- P R O T E C T E D   F I E L D S                                   --//
	
	// The current maximum amount of stored energy.
	protected int capacity;
	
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
	 * Sets the current maximum amount of stored energy for the quantum generator.
	 * 
	 * @param capacity
	 * The new maximum amount of stored energy.
	 */
	public abstract void setCapacity(int capacity);
	
	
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
		// The screen is built on a container from getGuiContainer, so its slots match the server
		// container.
		return new GuiQuantumGenerator(getGuiContainer(player));
	}
	
	
	/**
	 * Server-side GUI container.
	 */
	@Override
	public ContainerQuantumGenerator getGuiContainer(EntityPlayer player) {
		// A new container is built on every call; the generator keeps no reference to it.
		return new ContainerQuantumGenerator(player, this);
	}
	
	
	/**
	 * Nothing happens when the GUI is closed.
	 */
	@Override
	public void onGuiClosed(EntityPlayer player) {
	}
	
	
	/**
	 * This has no per-instance state, so every generator block gives the same answer.
	 */
	@Override
	public boolean func_145818_k_() {
		return true;
	}
	
	
	@Override
	public String func_145825_b() {
		// A fixed literal shared by every generator subclass.
		return "QuantumGenerator";
	}
	
	
	/**
	 * Only the checks on whether a wrench may turn or remove the block are left to subclasses.
	 */
	@Override
	public abstract boolean wrenchCanSetFacing(EntityPlayer player, int side);
	
	
	/**
	 * CBlockQuantumGenerator uses this value as a column index into a six-column table, so it must
	 * stay within 0..5.
	 */
	@Override
	public short getFacing() {
		
		// Only delegates to TileEntityInventory, which keeps the facing accessors concrete while
		// the wrench checks stay abstract.
		return super.getFacing();
	}
	
	
	@Override
	public void setFacing(short facing) {
		
		// Stores the value unchanged; nothing here limits it to the 0..5 that the icon lookup
		// needs.
		super.setFacing(facing);
	}
	
	
	@Override
	public abstract boolean wrenchCanRemove(EntityPlayer player);
	
	
	@Override
	public abstract float getWrenchDropRate();
	
	
	@Override
	public abstract ItemStack getWrenchDrop(EntityPlayer player);
	
	
	/**
	 * Returns the quantum module slot.
	 * 
	 * @return
	 * The quantum module slot.
	 */
	public QuantumModuleSlot getQuantumModuleSlot() {
		// The field is final and set when the object is built, so every call returns the same
		// slot.
		return this.quantumModuleSlot;
	}
	
	
	/**
	 * Returns the energy storage upgrade slot.
	 * 
	 * @return
	 * The energy storage upgrade slot.
	 */
	public UpgradeStorageModuleSlot getUpgradeStorageModuleSlot() {
		// Always the same final slot instance.
		return this.upgradeStorageModuleSlot;
	}
	
	
	/**
	 * Returns the stabilizer slot.
	 * 
	 * @return
	 * The stabilizer slot.
	 */
	public StabilizerSlot getStabilizerSlot() {
		// Always the same final slot instance.
		return this.stabilizerSlot;
	}
}
