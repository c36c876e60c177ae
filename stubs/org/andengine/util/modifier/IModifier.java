// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.util.modifier;

public interface IModifier {
	class DeepCopyNotSupportedException extends RuntimeException {
	}
}
