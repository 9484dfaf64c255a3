// Stand-in for Minecraft Forge 1.7.10, not Forge itself: only what the mod calls.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** A player that machines act as, such as a deployer. */
public class FakePlayer extends EntityPlayerMP {
    public FakePlayer(World world) {
        super(world);
    }
}
