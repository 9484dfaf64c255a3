// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Translates keys from assets/<domain>/lang/en_US.lang on the classpath, for each domain added;
 * a key with no text stays as it is, as in the game.
 */
public class StatCollector {
    private static final Properties TEXTS = new Properties();

    static {
        addDomain("ic2");
    }

    /** Stand-in only: the start adds each mod's domain, as the game loads its resources. */
    public static void addDomain(String domain) {
        try (InputStream in = StatCollector.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang")) {
            if (in != null) TEXTS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String func_74838_a(String key) {
        return TEXTS.getProperty(key, key);
    }

    public static String func_74837_a(String key, Object... args) {
        return String.format(func_74838_a(key), args);
    }
}
