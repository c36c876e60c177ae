// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

/** Modifiers are kept by their entity and never run. */
public interface IEntityModifier {
}
