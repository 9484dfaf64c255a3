// Stand-in for Minecraft Forge 1.7.10, not Forge itself: only what the mod calls.
package net.minecraftforge.common.config;

public class Property {
    final char type;
    final String comment;
    String value;

    Property(char type, String value, String comment) {
        this.type = type;
        this.value = value;
        this.comment = comment;
    }

    public String getString() { return value; }

    /** The value, or the default when the stored text is not a boolean. */
    public boolean getBoolean(boolean defaultValue) {
        if ("true".equalsIgnoreCase(value)) return true;
        if ("false".equalsIgnoreCase(value)) return false;
        return defaultValue;
    }

    /** The value, or the default when the stored text is not an int. */
    public int getInt(int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
