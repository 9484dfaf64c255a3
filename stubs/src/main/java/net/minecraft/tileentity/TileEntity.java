// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;

    public void func_145834_a(World world) { field_145850_b = world; }
    public void func_145845_h() { }
    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }
    public void onChunkUnload() { }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    /** Writes the id it was registered under, which func_145827_c reads back. */
    public void func_145841_b(NBTTagCompound nbt) {
        for (Map.Entry<String, Class<? extends TileEntity>> entry : GameRegistry.tileEntities.entrySet()) {
            if (entry.getValue() == getClass()) nbt.func_74778_a("id", entry.getKey());
        }
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    /** createAndLoadEntity: a new tile of the registered id, loaded from the compound. */
    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        try {
            TileEntity tile = GameRegistry.tileEntities.get(nbt.func_74779_i("id")).newInstance();
            tile.func_145839_a(nbt);
            return tile;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
