// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core.util;

import java.util.HashMap;
import java.util.Map;

/** IC2's settings by path, such as balance/ignoreWrenchRequirement. */
public class Config {
    private final Map<String, String> values = new HashMap<String, String>();

    public String get(String path) { return values.get(path); }
    public void set(String path, Object value) { values.put(path, String.valueOf(value)); }
}
