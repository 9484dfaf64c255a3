// Stand-in for IndustrialCraft 2 (1.7.10), not IC2 itself: only what the mod calls.
package ic2.core.util;

public class ConfigUtil {
    public static boolean getBool(Config config, String path) {
        return Boolean.parseBoolean(config.get(path));
    }
}
