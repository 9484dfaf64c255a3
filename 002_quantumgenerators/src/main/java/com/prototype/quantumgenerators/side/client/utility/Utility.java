package com.prototype.quantumgenerators.side.client.utility;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class Utility {

    private Utility() { }

    /** The localized text of the key, with the arguments formatted in. */
    public static String localizeFormatted(String key, Object... args) {
        return StatCollector.func_74837_a(key, args);
    }

    /** Draws the text with its top-left corner at x, y, scaled by scale. */
    public static void drawString(FontRenderer fontRenderer, String text, int x, int y, float scale, int colour) {
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, 1.0F);
        fontRenderer.func_78276_b(text, (int) (x / scale), (int) (y / scale), colour);
        GL11.glPopMatrix();
    }
}
