// Stand-in for LWJGL's OpenGL binding, not LWJGL: the renderer, which does nothing here.
package org.lwjgl.opengl;

/**
 * These GL11 methods do nothing, unlike LWJGL, whose calls change OpenGL state.
 */
public class GL11 {
    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_SRC_ALPHA = 0x302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
    public static final int GL_BLEND = 0xBE2;

    public static void glColor4f(float red, float green, float blue, float alpha) { }
    public static void glEnable(int cap) { }
    public static void glBlendFunc(int sfactor, int dfactor) { }
    public static void glPushMatrix() { }
    public static void glPopMatrix() { }
    public static void glScalef(float x, float y, float z) { }
    public static void glTranslatef(float x, float y, float z) { }
}
