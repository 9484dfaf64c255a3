// Stand-in for LWJGL's OpenGL binding, not LWJGL: the renderer, which does nothing here.
package org.lwjgl.opengl;

public class GL11 {
    public static void glColor4f(float red, float green, float blue, float alpha) { }
    public static void glEnable(int cap) { }
    public static void glBlendFunc(int sfactor, int dfactor) { }
    public static void glPushMatrix() { }
    public static void glPopMatrix() { }
    public static void glScalef(float x, float y, float z) { }
    public static void glTranslatef(float x, float y, float z) { }
}
