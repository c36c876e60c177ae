// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {
	public LoopEntityModifier(IEntityModifier pModifier) {
	}
}
