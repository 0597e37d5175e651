/*
 * Holds the drawable resource id of one wallpaper image, which the page adapter reads back.
 */
package com.renvibex.android.fakeiphone5.models;

public class Wallpaper {

	public enum Type {
		STANDARD,
	}

	private final int resource;

	public Wallpaper(Type type, int resource) {
		this.resource = resource;
	}

	public int getResource() {
		return resource;
	}
}
