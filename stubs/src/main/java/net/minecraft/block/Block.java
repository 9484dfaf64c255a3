// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    protected String field_149768_d;
    protected IIcon field_149761_L;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;

    /**
     * The material is dropped here, while the game keeps it on the block.
     */
    protected Block(Material material) {
    }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    public Block func_149658_d(String textureName) { field_149768_d = textureName; return this; }
    public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }
    /**
     * Hardness, resistance and light level are ignored by these three setters, while the game
     * stores each of them on the block.
     */
    public Block func_149711_c(float hardness) { return this; }
    public Block func_149752_b(float resistance) { return this; }
    public Block func_149715_a(float lightValue) { return this; }

    public int func_149692_a(int metadata) { return 0; }
    public Item func_149650_a(int metadata, Random random, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random random) { return 1; }

    /** Forge: what breaking the block drops, from getItemDropped and damageDropped. */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // This stub uses a fresh Random and calls quantityDropped without fortune or metadata.
        // Forge instead takes the world's random and passes both to quantityDropped.
        Random random = new Random();
        for (int i = func_149745_a(random); i > 0; i--) {
            Item item = func_149650_a(metadata, random, fortune);
            if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(metadata)));
        }
        return drops;
    }

    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        if (!world.field_72995_K) world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
    }

    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        return new ItemStack(Item.func_150898_a(this), 1, func_149692_a(world.func_72805_g(x, y, z)));
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) { }
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) { }

    public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(field_149768_d); }
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, world.func_72805_g(x, y, z)); }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }

    public boolean canBeReplacedByLeaves(IBlockAccess world, int x, int y, int z) { return true; }
    public boolean isReplaceable(IBlockAccess world, int x, int y, int z) { return false; }
}
