// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

public class ParallelEntityModifier implements IEntityModifier {
	public ParallelEntityModifier(IEntityModifier... pModifiers) {
	}
}
