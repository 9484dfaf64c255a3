// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.api.energy.tile;

/** The energy net asks getOfferedEnergy each tick and takes what it sends with drawEnergy. */
public interface IEnergySource extends IEnergyEmitter {
    double getOfferedEnergy();
    void drawEnergy(double amount);
    int getSourceTier();
}
