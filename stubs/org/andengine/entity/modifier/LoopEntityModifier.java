// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {
	public LoopEntityModifier(IEntityModifier pModifier) {
	}
}
