// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.entity.modifier;

public class AlphaModifier implements IEntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
	}
}
