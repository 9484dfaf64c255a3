package com.prototype.quantumgenerators.common.tileentity;

import com.google.common.collect.ImmutableList;
import com.prototype.quantumgenerators.QuantumGenerators;
import com.prototype.quantumgenerators.common.container.ContainerQuantumGenerator;
import com.prototype.quantumgenerators.common.slot.ic2.QuantumModuleSlot;
import com.prototype.quantumgenerators.common.slot.ic2.StabilizerSlot;
import com.prototype.quantumgenerators.common.slot.ic2.UpgradeStorageModuleSlot;
import com.prototype.quantumgenerators.side.client.gui.GuiQuantumGenerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.tile.IEnergyStorage;
import ic2.api.tile.IWrenchable;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Superclass for Tiles which deal with Energy.
 */
public abstract class TileEntityQuantumGenerator extends TileEntityInventory implements
        IWrenchable,
        /** Stores energy. **/
        IEnergyStorage,
        /** Provides energy to EnergyTiles. **/
        IEnergySource,
        /** Provides a GUI. **/
        IHasGui {

    /**
     * NBTTag constants.
     */
    public static final String TAG_STORAGE = "storage";

    /**
     * The Generator's Upgrade Slots, for Modules and Upgrades.
     */
    private final QuantumModuleSlot quantumModuleSlot;
    private final UpgradeStorageModuleSlot upgradeStorageModuleSlot;
    private final StabilizerSlot stabilizerSlot;

    // Shared variables between the different Quantum Generators.
    /**
     * Base value for the Energy Units which can be stored.
     */
    protected int capacity;
    /**
     * Stores the energy the Generator currently holds.
     */
    protected int storage;

    /**
     * Is used to indicate if the Generator is already in the EnergyNet, in order to prevent
     * loading into the EnergyNet twice.
     */
    private boolean addedToEnergyNet;
    /**
     * This list is static, so it is built once and shared by every generator subclass. A subclass
     * with extra synced fields must override this method.
     */
    private static List<String> networkedFields;

    /**
     * The slots are final and built once per tile, so the getters below always return these same
     * instances.
     */
    public TileEntityQuantumGenerator() {
        quantumModuleSlot = new QuantumModuleSlot(this, "quantumModuleSlot", 1, 1);
        upgradeStorageModuleSlot = new UpgradeStorageModuleSlot(this, "upgradeStorageModuleSlot", 2, 1);
        stabilizerSlot = new StabilizerSlot(this, "stabilizerSlot", 3, 8);
    }

    @Override
    public void onLoaded() {
        // The base load runs before the tile joins the EnergyNet.
        super.onLoaded();

        // Only the simulating side joins the EnergyNet. On the client the flag stays false, so
        // onUnloaded posts nothing there.
        if (QuantumGenerators.isSimulating()) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            addedToEnergyNet = true;
        }
    }

    @Override
    public void onUnloaded() {
        // The flag stops an unload for a tile that never joined, and stops a repeated unload.
        if (QuantumGenerators.isSimulating() && addedToEnergyNet) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToEnergyNet = false;
        }

        // The tile leaves the EnergyNet before the base unload, the reverse of onLoaded.
        super.onUnloaded();
    }

    @Override
    public List<String> getNetworkedFields()
    {
        if (networkedFields == null) {
            ImmutableList.Builder<String> builder = ImmutableList.builder();

            // These strings must match the field names storage and capacity; renaming a field
            // means changing it here too. Unlike the storage tile, capacity here can change
            // through setCapacity, so syncing it carries live values.
            builder.add(TAG_STORAGE);
            builder.add("capacity");

            builder.addAll(super.getNetworkedFields());

            networkedFields = builder.build();
        }

        return networkedFields;
    }

    /*
    IEnergyStorage
     */

    /**
     * Returns the stored amount of energy.
     *
     * @return The EUs stored.
     */
    @Override
    public abstract int getStored();
    /**
     * Sets the Storage Value.
     *
     * @param energy The amount of EUs to be set.
     */
    @Override
    public abstract void setStored(int energy);
    /**
     * Can be used to add energy to the Generator.
     *
     * @param amount The amount of EU to be added.
     */
    @Override
    public abstract int addEnergy(int amount);
    /**
     * Returns the amount of energy which can be stored in the Generator.
     *
     * @return The EU Capacity.
     */
    @Override
    public abstract int getCapacity();
    /**
     * Sets the capacity of the Generator.
     *
     * @param capacity The capacity Value.
     */
    public abstract void setCapacity(int capacity);
    /**
     * Returns the amount of EU the Generator will emit.
     *
     * @return The EU output.
     */
    @Override
    public abstract int getOutput();

    /*
    IEnergySource
     */

    /** Returns the energy produced by the Generator per tick. **/
    @Override
    public abstract double getOutputEnergyUnitsPerTick();
    @Override
    public abstract boolean isTeleporterCompatible(final ForgeDirection side);
    @Override
    public abstract double getOfferedEnergy();
    @Override
    public abstract void drawEnergy(final double amount);
    @Override
    public abstract int getSourceTier();
    /** Determines if the given Energy Receiver can receive Energy. **/
    @Override
    public abstract boolean emitsEnergyTo(final TileEntity receiver, final ForgeDirection direction);

    /*
    IHasGui
     */

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(final EntityPlayer entityPlayer, final boolean isAdmin) {
        // This is client only and wraps a new container for this player.
        return new GuiQuantumGenerator(this.getGuiContainer(entityPlayer));
    }

    @Override
    public ContainerQuantumGenerator getGuiContainer(final EntityPlayer entityPlayer) {
        return new ContainerQuantumGenerator(entityPlayer, this);
    }

    @Override
    public void onGuiClosed(final EntityPlayer player) {
    }

    /**
     * Tells that the inventory has a custom name.
     *
     * @return Always true.
     */
    @Override
    public boolean func_145818_k_() {
        // Always true, so the fixed name from func_145825_b is used as is.
        return true;
    }

    /**
     * Represents the name of the Generator's container.
     *
     * @return The Generator's container name.
     */
    public String func_145825_b() {
        return "QuantumGenerator";
    }

    /*
    IWrenchable
     */

    public boolean wrenchCanSetFacing(final EntityPlayer entityPlayer, final int side) {
        // Turning the block to the side it already faces is refused.
        return getFacing() != side;
    }

    @Override
    public short getFacing() {
        // Here the facing is concrete and delegates to the inherited value, so subclasses get a
        // working IWrenchable facing without overriding it.
        return super.getFacing();
    }

    @Override
    public void setFacing(final short facing) {
        super.setFacing(facing);
    }

    public abstract boolean wrenchCanRemove(final EntityPlayer entityPlayer);
    public abstract float getWrenchDropRate();
    public abstract ItemStack getWrenchDrop(final EntityPlayer entityPlayer);

    public QuantumModuleSlot getQuantumModuleSlot() {
        return quantumModuleSlot;
    }

    public UpgradeStorageModuleSlot getUpgradeStorageModuleSlot() {
        return upgradeStorageModuleSlot;
    }

    public StabilizerSlot getStabilizerSlot() {
        return stabilizerSlot;
    }
}
