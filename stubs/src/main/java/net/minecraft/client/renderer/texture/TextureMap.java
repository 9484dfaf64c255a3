// Stand-in for the Minecraft 1.7.10 client, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** Hands out an icon that knows its name. */
public class TextureMap implements IIconRegister {
    public IIcon func_94245_a(final String name) {
        return new IIcon() {
            public String func_94215_i() { return name; }
        };
    }
}
