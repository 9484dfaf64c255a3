// Stand-in for Minecraft Forge 1.7.10, not Forge itself: only what the mod calls.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads and writes a .cfg file in Forge's layout: a block per category, # comments, and typed keys
 * such as I:name=10000. get adds a missing key with its default, and that counts as a change.
 */
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
    private final Map<String, String> categoryComments = new TreeMap<String, String>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        if (!file.exists()) return;
        try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Property> category = null;
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.endsWith("{")) {
                    category = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    // Categories do not nest here, since any closing brace ends the current one,
                    // while Forge reads child categories inside their parent.
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                    int eq = line.indexOf('=');
                    category.put(line.substring(2, eq), new Property(line.charAt(0), line.substring(eq + 1), null));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        changed = false;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> category = categories.get(name);
        if (category == null) categories.put(name, category = new TreeMap<String, Property>());
        return category;
    }

    public void setCategoryComment(String category, String comment) {
        category(category);
        categoryComments.put(category, comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, 'B', String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, 'I', String.valueOf(defaultValue), comment);
    }

    private Property get(String category, String key, char type, String defaultValue, String comment) {
        Property stored = category(category).get(key);
        Property property = new Property(type, stored == null ? defaultValue : stored.value, comment);
        category(category).put(key, property);
        if (stored == null) changed = true;
        return property;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
                out.println("# Configuration file");
                for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                    out.println();
                    // Forge frames a category comment with lines of # and the category name; here
                    // it is one plain line.
                    if (categoryComments.containsKey(category.getKey())) out.println("# " + categoryComments.get(category.getKey()));
                    out.println(category.getKey() + " {");
                    for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                        Property property = entry.getValue();
                        if (property.comment != null) out.println("    # " + property.comment);
                        out.println("    " + property.type + ":" + entry.getKey() + "=" + property.value);
                        out.println();
                    }
                    out.println("}");
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        changed = false;
    }
}
