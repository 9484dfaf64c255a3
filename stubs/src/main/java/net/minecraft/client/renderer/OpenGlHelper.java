// Stand-in for the Minecraft 1.7.10 client, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.client.renderer;

/** Nothing is rendered here. */
public class OpenGlHelper {
    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) { }
}
