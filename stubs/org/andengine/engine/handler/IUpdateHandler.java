// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
