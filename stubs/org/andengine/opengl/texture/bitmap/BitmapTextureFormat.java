// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.opengl.texture.bitmap;

public enum BitmapTextureFormat {
	RGBA_8888
}
