// Stand-in for the Minecraft 1.7.10 client, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public FontRenderer field_71466_p = new FontRenderer();
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public TextureManager func_110434_K() { return textureManager; }

    /** displayGuiScreen: closes the screen shown and sizes the new one to the default window, 854x480 at scale 2. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
