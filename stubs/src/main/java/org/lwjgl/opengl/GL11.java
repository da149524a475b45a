// Stand-in for OpenGL 1.1 calls (LWJGL): every call does nothing.
package org.lwjgl.opengl;

public final class GL11 {
    private GL11() {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
