// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.opengl.vbo;

/** Nothing is drawn, so there are no vertex buffers to manage. */
public class VertexBufferObjectManager {
}
