package com.prototype.quantumgenerators.side.server.tileentity;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.QuantumModule;
import com.prototype.quantumgenerators.common.Settings;
import com.prototype.quantumgenerators.common.item.ItemStabilizer;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Server side of the quantum generator: makes energy from its quantum module while stabilizers
 * hold it steady, and offers it to IC2's energy net.
 */
public final class STileEntityQuantumGenerator extends TileEntityQuantumGenerator {

    /** The key of the charge in an upgrade storage module's NBT, which its tooltip reads. */
    private static final String NBT_ENERGY = "energy";

    /** The upgrade storage module that holds the charge, or null while the slot is empty. */
    private ItemStack upgradeStorageModule;

    public STileEntityQuantumGenerator() {
        capacity = Settings.defaultQuantumGeneratorStorageCapacity;
    }

    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();

        ItemStack module = getUpgradeStorageModuleSlot().get();
        if (module != upgradeStorageModule) {
            // A module set in brings its own charge, or takes the generator's when it has none;
            // one taken out keeps the charge.
            int energy = module == null ? 0 : module.func_77942_o() && module.func_77978_p().func_74764_b(NBT_ENERGY)
                    ? module.func_77978_p().func_74762_e(NBT_ENERGY) : storage;
            upgradeStorageModule = module;
            setCapacity(module == null ? Settings.defaultQuantumGeneratorStorageCapacity
                    : Proxy.itemUpgradeStorageModule.getUpgradeStorageModule(module.func_77960_j()).getCapacity());
            setStored(energy);
        }

        ItemStack quantumModuleStack = getQuantumModuleSlot().get();
        boolean producing = quantumModuleStack != null && !getStabilizerSlot().isEmpty() && storage < capacity;
        if (producing) {
            QuantumModule quantumModule = Proxy.itemQuantumModule.getQuantumModule(quantumModuleStack.func_77960_j());
            addEnergy(quantumModule.getProduction());

            for (int i = 0; i < getStabilizerSlot().size(); i++) {
                ItemStack stack = getStabilizerSlot().get(i);
                if (stack == null) continue;
                ItemStabilizer stabilizer = (ItemStabilizer) stack.func_77973_b();
                stabilizer.applyCustomDamage(stack, quantumModule.getDamage() + stabilizer.getStabilizer().getModifierDamage());
                if (stabilizer.getCustomDamage(stack) >= stabilizer.getMaxCustomDamage(stack)) {
                    // A worn-out stabilizer is used up; the next one of its stack starts unworn.
                    stabilizer.setCustomDamage(stack, 0);
                    stack.field_77994_a--;
                    getStabilizerSlot().put(i, stack);
                }
            }
        }
        if (getActive() != producing) setActive(producing);
    }

    @Override
    public int getStored() {
        return storage;
    }

    /** Keeps the energy within 0..capacity, and in the upgrade storage module while there is one. */
    @Override
    public void setStored(int energy) {
        storage = Math.max(0, Math.min(energy, capacity));
        if (upgradeStorageModule != null) {
            if (!upgradeStorageModule.func_77942_o()) upgradeStorageModule.func_77982_d(new NBTTagCompound());
            upgradeStorageModule.func_77978_p().func_74768_a(NBT_ENERGY, storage);
        }
    }

    @Override
    public int addEnergy(int amount) {
        setStored(storage + amount);
        return storage;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /** The production of the quantum module held, or 0 without one. */
    @Override
    public int getOutput() {
        ItemStack quantumModuleStack = getQuantumModuleSlot().get();
        return quantumModuleStack == null ? 0 : Proxy.itemQuantumModule.getQuantumModule(quantumModuleStack.func_77960_j()).getProduction();
    }

    @Override
    public double getOutputEnergyUnitsPerTick() {
        return getOutput();
    }

    @Override
    public boolean isTeleporterCompatible(ForgeDirection side) {
        return false;
    }

    @Override
    public double getOfferedEnergy() {
        return Math.min(storage, getOutput());
    }

    @Override
    public void drawEnergy(double amount) {
        setStored(storage - (int) amount);
    }

    @Override
    public int getSourceTier() {
        return 4;
    }

    @Override
    public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction) {
        return true;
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
        return new ItemStack(Proxy.itemBlockQuantumGenerator);
    }

    /** Hoppers and pipes reach the slots only with automation on. */
    @Override
    public boolean func_102007_a(int index, ItemStack itemStack, int side) {
        return Settings.isAutomation && super.func_102007_a(index, itemStack, side);
    }

    @Override
    public boolean func_102008_b(int index, ItemStack itemStack, int side) {
        return Settings.isAutomation && super.func_102008_b(index, itemStack, side);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        storage = nbt.func_74762_e(TAG_STORAGE);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a(TAG_STORAGE, storage);
    }
}
