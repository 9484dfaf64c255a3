// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.api.tile;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyStorage {
    int getStored();
    void setStored(int energy);
    int addEnergy(int amount);
    int getCapacity();
    int getOutput();
    double getOutputEnergyUnitsPerTick();
    boolean isTeleporterCompatible(ForgeDirection side);
}
