// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.entity.modifier;

public class ParallelEntityModifier implements IEntityModifier {
	public ParallelEntityModifier(IEntityModifier... pModifiers) {
	}
}
