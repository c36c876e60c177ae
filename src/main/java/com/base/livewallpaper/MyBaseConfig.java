/*
 * Shared mutable screen settings: fixed 720x1280 design size, real display size, and
 * design-to-real scale ratios.
 */
package com.base.livewallpaper;

public class MyBaseConfig {
	public static float CAMERA_HEIGHT = 1280;
	public static float CAMERA_WIDTH = 720;
	public static float CAMERA_HEIGHT_REAL = 1280;
	public static float CAMERA_WIDTH_REAL = 720;
	public static float SCALEW = 1;
	public static float SCALEH = 1;
}
