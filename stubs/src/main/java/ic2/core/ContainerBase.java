// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public abstract class ContainerBase<T extends IInventory> extends Container {
    public final T base;

    public ContainerBase(T base) {
        this.base = base;
    }

    public List<String> getNetworkedFields() { return new ArrayList<String>(); }

    /**
     * Always true here; IC2 asks the base inventory whether the player may still use it.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player) { return true; }
}
