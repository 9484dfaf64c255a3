// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.api.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** What IC2's wrench asks before it turns or removes a block. */
public interface IWrenchable {
    boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side);
    short getFacing();
    void setFacing(short facing);
    boolean wrenchCanRemove(EntityPlayer entityPlayer);
    float getWrenchDropRate();
    ItemStack getWrenchDrop(EntityPlayer entityPlayer);
}
