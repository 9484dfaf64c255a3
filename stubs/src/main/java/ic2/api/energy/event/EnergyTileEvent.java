// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.api.energy.event;

import cpw.mods.fml.common.eventhandler.Event;
import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileEvent extends Event {
    public final IEnergyTile energyTile;

    public EnergyTileEvent(IEnergyTile energyTile) {
        this.energyTile = energyTile;
    }
}
