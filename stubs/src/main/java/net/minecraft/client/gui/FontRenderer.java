// Stand-in for the Minecraft 1.7.10 client, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Measures text at six pixels a character and records each string drawn. */
public class FontRenderer {
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) { return text == null ? 0 : 6 * text.length(); }
}
