// Stand-in for the Minecraft 1.7.10 client, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    /** Stand-in only: each textured rectangle drawn, as {x, y, u, v, width, height}. */
    public final List<int[]> rects = new ArrayList<int[]>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color) { }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        rects.add(new int[] { x, y, u, v, width, height });
    }
}
