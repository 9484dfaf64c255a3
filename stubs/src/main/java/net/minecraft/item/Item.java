// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;

public class Item {
    private static final List<Item> ITEMS = new ArrayList<Item>();
    /** Stand-in only: the item block registered for each block. */
    public static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    protected int field_77777_bU = 64;
    protected String field_111218_cA;
    protected IIcon field_77791_bV;
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;
    private int maxDamage;

    public Item() {
        ITEMS.add(this);
    }

    /**
     * Ids here are the order in which items were constructed, from zero. The game takes them from
     * its item registry, and it gives null for an unknown id where this list throws.
     */
    public static int func_150891_b(Item item) { return ITEMS.indexOf(item); }
    public static Item func_150899_d(int id) { return ITEMS.get(id); }
    /** getItemFromBlock: the item block registered for the block. */
    public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public Item func_111206_d(String textureName) { field_111218_cA = textureName; return this; }
    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
    public CreativeTabs func_77640_w() { return tabToDisplayOn; }
    /**
     * The hasSubtypes flag is dropped here, while the game stores it.
     */
    public Item func_77627_a(boolean hasSubtypes) { return this; }
    public Item func_77625_d(int maxStackSize) { field_77777_bU = maxStackSize; return this; }
    public Item func_77656_e(int maxDamage) { this.maxDamage = maxDamage; return this; }
    public int func_77612_l() { return maxDamage; }
    public Item setNoRepair() { return this; }

    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) { }
    public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(field_111218_cA); }
    public IIcon func_77617_a(int damage) { return field_77791_bV; }
}
