// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;
    /** Stand-in only: the chat messages this player was sent. */
    public final List<IChatComponent> chat = new ArrayList<IChatComponent>();

    public EntityPlayer(World world) {
        super(world);
    }

    public void func_146105_b(IChatComponent message) { chat.add(message); }
}
