// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core.init;

import ic2.core.util.Config;

/** IC2's main settings; balance/ignoreWrenchRequirement is false unless a run sets it. */
public class MainConfig {
    private static final Config CONFIG = new Config();

    static {
        CONFIG.set("balance/ignoreWrenchRequirement", false);
    }

    public static Config get() { return CONFIG; }
}
