/*
 * Generator variant of the quantum block. Right-clicks open the generator GUI under the same
 * server, sneak and fake-player checks as the storage block. On placement the IC2 tile entity is
 * turned to face the player who placed it. Facing is set only while the mod reports simulating,
 * and only when the tile entity is an IC2 TileEntityBlock.
 */
package com.prototype.quantumgenerators.common.block;

import com.prototype.quantumgenerators.QuantumGenerators;
import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import ic2.core.block.TileEntityBlock;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

public abstract class BlockQuantumGenerator extends BlockQuantum {

    public BlockQuantumGenerator(Class<? extends TileEntityQuantumGenerator> tileEntityClass) {
        super(tileEntityClass);
        this.func_149663_c("blockQuantumGenerator");
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) return true;
        else if (player.func_70093_af()) return true;
        else if (player instanceof FakePlayer) return true;
        else {
            final TileEntity tileEntity = world.func_147438_o(x, y, z);
            // Any other tile entity at the position leaves the click unhandled.
            if (tileEntity instanceof TileEntityQuantumGenerator) {
                FMLNetworkHandler.openGui(player, QuantumGenerators.instance, Proxy.QUANTUM_GENERATOR_GUI_ID, world, x, y, z);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase livingBase, ItemStack itemStack) {
        if (!QuantumGenerators.isSimulating()) return;

        final TileEntity tileEntity = world.func_147438_o(x, y, z);
        if (tileEntity instanceof TileEntityBlock) {

            final TileEntityBlock block = (TileEntityBlock) tileEntity;
            if (livingBase == null) {
                // With no placer, facing defaults to 2, the same value that heading 0 gives.
                block.setFacing((short) 2);

            } else {
                // Yaw is split into four quarters rounded to the nearest one, and & 3 folds
                // negative results into 0..3. Yaw 90 gives floor(1.5) = 1, so facing 5. Yaw -90
                // gives floor(-0.5) = -1, and -1 & 3 = 3, so facing 4.
                int heading = MathHelper.func_76128_c(livingBase.field_70177_z * 4.0F / 360.0F + 0.5) & 3;

                switch (heading) {
                    case 0:
                        block.setFacing((short) 2);
                        break;

                    case 1:
                        block.setFacing((short) 5);
                        break;

                    case 2:
                        block.setFacing((short) 3);
                        break;

                    case 3:
                        block.setFacing((short) 4);
                        break;
                }
            }
        }
    }
}
