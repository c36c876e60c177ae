// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

public class AlphaModifier implements IEntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
	}
}
