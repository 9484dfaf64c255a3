// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core.block;

import ic2.api.tile.IWrenchable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** Facing and active state; onLoaded on the first update, onUnloaded when the tile goes away. */
public class TileEntityBlock extends TileEntity implements IWrenchable {
    protected short facing;
    protected boolean active;
    private boolean loaded;

    @Override
    public final void func_145845_h() {
        if (!loaded) onLoaded();
        if (field_145850_b.field_72995_K) updateEntityClient();
        else updateEntityServer();
    }

    public void onLoaded() { loaded = true; }
    public void onUnloaded() { loaded = false; }
    protected void updateEntityClient() { }
    protected void updateEntityServer() { }

    @Override
    public void func_145843_s() {
        if (loaded) onUnloaded();
        super.func_145843_s();
    }

    @Override
    public void onChunkUnload() {
        if (loaded) onUnloaded();
    }

    public List<String> getNetworkedFields() { return new ArrayList<String>(Arrays.asList("active", "facing")); }

    public boolean getActive() { return active; }
    /**
     * Only stores the flag here; IC2 also sends the changed active field to clients.
     */
    public void setActive(boolean active) { this.active = active; }
    public short getFacing() { return facing; }
    /**
     * Only stores the value here; IC2 also sends the changed facing field to clients.
     */
    public void setFacing(short facing) { this.facing = facing; }

    public boolean wrenchCanSetFacing(EntityPlayer player, int side) { return false; }
    public boolean wrenchCanRemove(EntityPlayer player) { return true; }
    public float getWrenchDropRate() { return 1.0F; }
    public ItemStack getWrenchDrop(EntityPlayer player) { return null; }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        facing = nbt.func_74765_d("facing");
        active = nbt.func_74767_n("active");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74777_a("facing", facing);
        nbt.func_74757_a("active", active);
    }
}
