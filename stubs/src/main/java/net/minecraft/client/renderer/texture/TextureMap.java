// Stand-in for the Minecraft 1.7.10 client, not the game itself: only what the mod calls, under its SRG names.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.IIcon;

/** Hands out an icon that knows its name, and records each name registered. */
public class TextureMap implements IIconRegister {
    public final List<String> registered = new ArrayList<String>();

    public IIcon func_94245_a(final String name) {
        registered.add(name);
        return new IIcon() {
            public String func_94215_i() { return name; }
        };
    }
}
