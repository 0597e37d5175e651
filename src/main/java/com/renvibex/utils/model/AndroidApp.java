/*
 * Immutable record of one listed application. All four values are set once in the constructor and
 * are only read after that.
 */
package com.renvibex.utils.model;

/**
 * An application shown by AndroidAppsDialog: its title, description, icon resource and package.
 */
public class AndroidApp {

	private final String title;
	private final String description;
	private final int resource;
	private final String packageName;

	public AndroidApp(String title, String description, int resource, String packageName) {
		this.title = title;
		this.description = description;
		this.resource = resource;
		this.packageName = packageName;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public int getResource() {
		return resource;
	}

	public String getPackageName() {
		return packageName;
	}
}
