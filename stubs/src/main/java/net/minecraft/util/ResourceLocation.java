// Stand-in for Minecraft 1.7.10, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    @Override
    public String toString() { return domain + ":" + path; }

    @Override
    public boolean equals(Object other) { return other instanceof ResourceLocation && toString().equals(other.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
