// AndEngine stand-in (see README).
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR
}
