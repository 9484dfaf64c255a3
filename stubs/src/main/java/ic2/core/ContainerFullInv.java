// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/** A container with the player's inventory at the foot of a screen of the given height. */
public abstract class ContainerFullInv<T extends IInventory> extends ContainerBase<T> {
    public ContainerFullInv(EntityPlayer player, T base, int height) {
        super(base);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, 8 + col * 18, height - 82 + row * 18));
        }
        for (int col = 0; col < 9; col++) func_75146_a(new Slot(player.field_71071_by, col, 8 + col * 18, height - 24));
    }
}
