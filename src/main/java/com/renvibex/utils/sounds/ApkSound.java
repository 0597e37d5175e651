/*
 * Pairs two ints fixed at construction; neither can change afterwards.
 */
package com.renvibex.utils.sounds;

/**
 * A sound packed in the APK: the key it is played by and its raw resource.
 */
public class ApkSound {

	private final int id;
	private final int resource;

	public ApkSound(int id, int resource) {
		this.id = id;
		this.resource = resource;
	}

	public int getId() {
		return id;
	}

	public int getResource() {
		return resource;
	}
}
