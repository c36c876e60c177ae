// AndEngine stand-in (see README).
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/**
 * Fixed colour, unlike AndEngine's settable one.
 */
public class Background {
	private final Color mColor;

	public Background(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public Color getColor() {
		return mColor;
	}
}
