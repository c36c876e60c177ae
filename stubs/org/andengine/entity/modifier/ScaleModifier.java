// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
	}
}
