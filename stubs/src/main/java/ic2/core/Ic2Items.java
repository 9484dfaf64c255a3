// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** IC2's items that the mod names: the advanced machine casing and the coin. */
public class Ic2Items {
    public static ItemStack advancedMachine = new ItemStack(new Item().func_77655_b("blockMachine"), 1, 12);
    public static ItemStack coin = new ItemStack(new Item().func_77655_b("itemCoin"));
}
