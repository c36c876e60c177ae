/*
 * Callback interface for reacting when something is closed.
 */
package com.base.livewallpaper.myinterface;

public interface IClose {
	void onClose();
}
