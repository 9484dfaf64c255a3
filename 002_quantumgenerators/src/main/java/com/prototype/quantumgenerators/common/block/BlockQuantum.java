/*
 * Abstract base block for the mod's machines. Each subclass supplies a tile-entity class, and a
 * new instance of it is built by reflection whenever the world asks for one. The item dropped and
 * its damage value are chosen in two separate overrides, so they must stay in step. Unless IC2's
 * ignoreWrenchRequirement option is on, metadata 0 drops IC2's advanced machine instead of this
 * block.
 */
package com.prototype.quantumgenerators.common.block;

import ic2.core.Ic2Items;
import ic2.core.init.MainConfig;
import ic2.core.util.ConfigUtil;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockQuantum extends BlockContainer {

    /**
     * Must have a public no-argument constructor, since func_149915_a builds it with newInstance.
     */
    private final Class<? extends TileEntity> tileEntityClass;

    BlockQuantum(Class<? extends TileEntity> tileEntityClass) {
        super(Material.field_151573_f);
        this.tileEntityClass = tileEntityClass;
        func_149711_c(3.0f);
        func_149752_b(2000.0f);
        func_149715_a(0.2f);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        try {
            return tileEntityClass.newInstance();

        } catch (Exception e) {
            // Reflection failures are rethrown unchecked, so a bad tile-entity class stops with an
            // error instead of leaving a block with no tile entity.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int func_149692_a (int metadata) {
        if (ConfigUtil.getBool(MainConfig.get(), "balance/ignoreWrenchRequirement")) {
            return metadata;

        } else if (metadata == 0) {
            return Ic2Items.advancedMachine.func_77960_j();

        } else {
            return metadata;
        }
    }

    @Override
    public Item func_149650_a(int metadata, Random random, int fortune) {
        if (ConfigUtil.getBool(MainConfig.get(), "balance/ignoreWrenchRequirement")) {
            return Item.func_150898_a(this);

        } else if (metadata == 0) {
            return Ic2Items.advancedMachine.func_77973_b();

        } else {
            return Item.func_150898_a(this);
        }
    }

    @Override
    public boolean canBeReplacedByLeaves(IBlockAccess world, int x, int y, int z) {
        return false;
    }

    @Override
    public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
        return false;
    }

    public Class<? extends TileEntity> getTileEntityClass () { return this.tileEntityClass; }
}
