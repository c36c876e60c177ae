// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {
	public SequenceEntityModifier(IEntityModifier... pModifiers) {
	}
}
