/*
 * A one-line text input drawn as a grey-framed black box. mouseClicked sets focus from where the
 * click lands, and textboxKeyTyped edits only while the field has focus. setText and
 * setMaxStringLength both cut the text down to the length cap.
 */
package com.prototype.quantumgenerators.side.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * A one-line text field. A click inside it focuses it and one outside unfocuses it; while focused,
 * typed characters go in up to the maximum length and backspace deletes the last one.
 */
@SideOnly(Side.CLIENT)
public final class GuiCustomTextField extends Gui {

    /**
     * This matches the key code the keyboard reports for backspace.
     */
    private static final int KEY_BACK = 14;

    private final FontRenderer fontRenderer;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    private String text = "";
    private int maxStringLength = 32;
    private boolean focused;

    public GuiCustomTextField(FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setText(String text) {
        // Longer text is cut, not rejected: with the default cap of 32, a 40-character string
        // keeps its first 32.
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
    }

    public String getText() { return text; }

    public void setMaxStringLength(int maxStringLength) {
        this.maxStringLength = maxStringLength;
        // The current text is cut again when the cap shrinks: "abcdef" with a new cap of 4 becomes
        // "abcd".
        setText(text);
    }

    public boolean isFocused() { return focused; }

    /** Returns whether the field took the key. */
    public boolean textboxKeyTyped(char key, int keycode) {
        if (!focused) {
            return false;
        } else if (keycode == KEY_BACK) {
            // Backspace on empty text does nothing but still counts as taken.
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        } else if (key >= ' ' && key != 127 && key != '\u00a7' && text.length() < maxStringLength) {
            text += key;
            return true;
        }
        return false;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Each click resets focus, and a click outside clears it. The bounds are half-open: with x
        // 10 and width 100, mouseX 109 is inside and 110 is outside.
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void drawTextBox() {
        // The grey fill is one pixel larger on every side and the black fill is drawn over it, so
        // only a one-pixel border stays grey; swapping the two calls would hide the field.
        func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        func_73734_a(x, y, x + width, y + height, 0xFF000000);
        // The text is centred on the assumption that a line is 8 pixels tall: a height of 20 puts
        // it at y + 6.
        fontRenderer.func_78276_b(text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
