// Stand-in for FML (Minecraft Forge 1.7.10), not FML itself: only what the mod calls.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {
    /** On a server world the server element becomes the player's open container; on a client world the client element becomes the screen shown. */
    public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        if (world.field_72995_K) {
            Object screen = handler.getClientGuiElement(modGuiId, player, world, x, y, z);
            if (screen != null) Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
        } else {
            Object container = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
            if (container != null) player.field_71070_bA = (Container) container;
        }
    }
}
