// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.entity.modifier;

/** Modifiers are kept by their entity and never run. */
public interface IEntityModifier {
}
