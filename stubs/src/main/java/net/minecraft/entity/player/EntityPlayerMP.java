// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world) {
        super(world);
    }
}
