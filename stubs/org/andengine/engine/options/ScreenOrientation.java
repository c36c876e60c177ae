// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
