// AndEngine stand-in (see README).
package org.andengine.opengl.vbo;

/** Nothing is drawn, so there are no vertex buffers to manage. */
public class VertexBufferObjectManager {
}
