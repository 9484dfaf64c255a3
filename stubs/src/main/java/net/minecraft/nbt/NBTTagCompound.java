// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps primitives as they are and nested compounds as compounds. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }
    public void func_74768_a(String key, int value) { map.put(key, value); }
    public void func_74777_a(String key, short value) { map.put(key, value); }
    public void func_74774_a(String key, byte value) { map.put(key, value); }
    public void func_74757_a(String key, boolean value) { map.put(key, value); }
    public void func_74778_a(String key, String value) { map.put(key, value); }
    public String func_74779_i(String key) { Object value = map.get(key); return value instanceof String ? (String) value : ""; }
    public int func_74762_e(String key) { return number(key).intValue(); }
    public short func_74765_d(String key) { return number(key).shortValue(); }
    public byte func_74771_c(String key) { return number(key).byteValue(); }
    /**
     * Only a value stored by setBoolean reads true here. The game stores booleans as bytes and
     * reads any non-zero byte as true.
     */
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(map.get(key)); }

    public NBTTagCompound func_74775_l(String key) {
        Object tag = map.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    private Number number(String key) {
        Object value = map.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            copy.map.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
        }
        return copy;
    }

    @Override
    public String toString() { return map.toString(); }
}
