// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

/** Blocks, metadata and tile entities by position; null is air. A client world is remote. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<String, Block> blocks = new HashMap<String, Block>();
    private final Map<String, Integer> metadata = new HashMap<String, Integer>();
    private final Map<String, TileEntity> tileEntities = new HashMap<String, TileEntity>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    private static String key(int x, int y, int z) { return x + "," + y + "," + z; }

    public Block func_147439_a(int x, int y, int z) { return blocks.get(key(x, y, z)); }
    public TileEntity func_147438_o(int x, int y, int z) { return tileEntities.get(key(x, y, z)); }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    /** setBlock: the old block is broken, and a block with a tile entity makes a new one here. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        blocks.put(key(x, y, z), block);
        metadata.put(key(x, y, z), meta);
        if (old != null && old != block) {
            if (field_72995_K) func_147475_p(x, y, z);
            else old.func_149749_a(this, x, y, z, old, oldMeta);
        }
        if (block instanceof ITileEntityProvider) func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, meta));
        // Always true in this stub, and the flags are ignored, so no neighbour or client updates
        // happen; the game returns false for heights outside 0 to 255 or an unloaded chunk.
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }
    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, null, 0, 3); }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        func_147475_p(x, y, z);
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tile.func_145829_t();
        tileEntities.put(key(x, y, z), tile);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = tileEntities.remove(key(x, y, z));
        if (tile != null) tile.func_145843_s();
    }

    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

    /** updateEntities: one tick of every tile entity. */
    public void func_72939_s() {
        // Only tile entities tick here, and invalidated ones stay in the map; the game's
        // updateEntities also ticks entities and removes invalid tile entities.
        for (TileEntity tile : new ArrayList<TileEntity>(tileEntities.values())) {
            if (!tile.func_145837_r()) tile.func_145845_h();
        }
    }
}
