package com.camera.photo.collage;

public class Config {
	/** The publisher's developer name on the Play Store. */
	public static final String DEVELOPER = "Developer";
	/** The file-name prefix of a saved photo. */
	public static final String NAME_PHOTO_SAVE = "collage_";
}
