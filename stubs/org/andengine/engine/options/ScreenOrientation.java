// AndEngine stand-in (see README).
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
