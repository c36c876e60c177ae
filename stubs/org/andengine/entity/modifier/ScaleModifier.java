// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
	}
}
