package com.prototype.quantumgenerators.common.tileentity;

import com.google.common.collect.ImmutableList;
import com.prototype.quantumgenerators.QuantumGenerators;
import com.prototype.quantumgenerators.common.Settings;
import com.prototype.quantumgenerators.common.container.ContainerQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.client.gui.GuiQuantumEnergyStorage;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.tile.IEnergyStorage;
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
public abstract class TileEntityQuantumEnergyStorage extends TileEntityInventory implements
        /** Provides energy to EnergyTiles. **/
        IEnergySource,
        /** Stores energy. **/
        IEnergyStorage,
        /** Provides a GUI. **/
        IHasGui {

    /**
     * NBTTag constants.
     */
    public static final String TAG_STORAGE = "storage";

    /**
     * Base values for Energy Units (those which are stored and get produced per time unit).
     */
    protected final int capacity = Settings.defaultQuantumEnergyStorageCapacity;
    /**
     * Both values are final and read from Settings when each tile is constructed, so a later
     * settings change reaches only tiles built afterwards.
     */
    protected final int output = Settings.outputQuantumEnergyStorage;
    /**
     * Stores the energy the storage currently holds.
     */
    protected int storage;

    /**
     * Is used to indicate if the storage is already in the EnergyNet, in order to prevent
     * loading into the EnergyNet twice.
     */
    private boolean addedToEnergyNet;
    /**
     * This list is static, so it is built once and shared by every subclass instance. A subclass
     * that needs more synced fields must override this method.
     */
    private static List<String> networkedFields;

    @Override
    public void onLoaded() {
        // The base load runs before the tile joins the EnergyNet.
        super.onLoaded();

        // Only the simulating side posts the load event. On the client the flag stays false, so no
        // unload event is posted there either.
        if (QuantumGenerators.isSimulating()) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            addedToEnergyNet = true;
        }
    }

    @Override
    public void onUnloaded() {
        // The flag stops an unload event for a tile that never joined, and stops a second unload
        // if this method runs twice.
        if (QuantumGenerators.isSimulating() && addedToEnergyNet) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToEnergyNet = false;
        }

        // The tile leaves the EnergyNet before the base unload runs, the reverse order of
        // onLoaded.
        super.onUnloaded();
    }

    @Override
    public List<String> getNetworkedFields()
    {
        if (networkedFields == null) {
            ImmutableList.Builder<String> builder = ImmutableList.builder();

            // These strings name the fields to sync. Renaming storage or capacity needs the same
            // change here. This class's own names come ahead of the superclass ones.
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

    /** Returns the stored amount of energy. **/
    @Override
    public abstract int getStored();
    /** Sets the Storage Value. **/
    @Override
    public abstract void setStored(int energy);
    /** Can be used to add energy to the storage. **/
    @Override
    public abstract int addEnergy(int amount);
    /** Returns the amount of energy which can be stored. **/
    @Override
    public abstract int getCapacity();
    /** Returns the maximum amount of Energy emitted per time unit. **/
    @Override
    public abstract int getOutput();

    /*
    IEnergySource
     */

    /** Returns the energy emitted per tick. **/
    @Override
    public abstract double getOutputEnergyUnitsPerTick();
    @Override
    public abstract boolean isTeleporterCompatible(ForgeDirection side);
    @Override
    public abstract double getOfferedEnergy();
    @Override
    public abstract void drawEnergy(double amount);
    @Override
    public abstract int getSourceTier();
    /** Determines if the given Energy Receiver can receive Energy. **/
    @Override
    public abstract boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction);

    /*
    IHasGui
     */

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(final EntityPlayer entityPlayer, final boolean isAdmin) {
        // This is client only. Every call builds a new container for this player.
        return new GuiQuantumEnergyStorage(this.getGuiContainer(entityPlayer));
    }

    @Override
    public ContainerQuantumEnergyStorage getGuiContainer(final EntityPlayer entityPlayer) {
        return new ContainerQuantumEnergyStorage(entityPlayer, this);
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
        // Always true, so the fixed name from func_145825_b is shown as given.
        return true;
    }

    /**
     * Represents the name of the storage's container.
     *
     * @return The container name.
     */
    public String func_145825_b() {
        return "QuantumEnergyStorage";
    }

    /*
    IWrenchable
     */

    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
        // The wrench may turn the block to any side except the one it already faces.
        return getFacing() != side;
    }

    @Override
    public abstract short getFacing();
    @Override
    public abstract void setFacing(short facing);

    public abstract boolean wrenchCanRemove(EntityPlayer entityPlayer);
    public abstract float getWrenchDropRate();
    public abstract ItemStack getWrenchDrop(EntityPlayer entityPlayer);
}
