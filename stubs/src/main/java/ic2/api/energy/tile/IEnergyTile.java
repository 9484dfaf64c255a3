// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
