// Stand-in for the Minecraft 1.7.10 client, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;

    /** setWorldAndResolution: sizes the screen and runs initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : field_146292_n) ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
    }

    /** A left click on a button performs its action. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) return;
        for (Object button : new ArrayList<Object>(field_146292_n)) {
            if (((GuiButton) button).func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a((GuiButton) button);
        }
    }

    /** Escape closes the screen. */
    protected void func_73869_a(char key, int keycode) {
        if (keycode == 1) field_146297_k.func_147108_a(null);
    }

    protected void func_146284_a(GuiButton button) { }
    public void func_146281_b() { }

    /** Stand-in only: a mouse click, as the game's input handling passes it on. */
    public void click(int mouseX, int mouseY, int mouseButton) { func_73864_a(mouseX, mouseY, mouseButton); }

    /** Stand-in only: a key typed, as the game's input handling passes it on. */
    public void type(char key, int keycode) { func_73869_a(key, keycode); }
}
