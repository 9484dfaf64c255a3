// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;

public interface IHasGui extends IInventory {
    ContainerBase<?> getGuiContainer(EntityPlayer entityPlayer);

    @SideOnly(Side.CLIENT)
    GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin);

    void onGuiClosed(EntityPlayer entityPlayer);
}
