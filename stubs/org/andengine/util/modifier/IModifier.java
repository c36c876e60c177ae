// AndEngine stand-in (see README).
package org.andengine.util.modifier;

public interface IModifier {
	class DeepCopyNotSupportedException extends RuntimeException {
	}
}
