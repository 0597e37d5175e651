/*
 * Immutable value for one launcher entry: a display label, an icon and a package name.
 */
package com.renvibex.android.fakeiphone5.models;

import android.graphics.drawable.Drawable;

public class InstalledApp {	
	
	private final String name;
	private final Drawable picture;
	private final String packageName;

	public InstalledApp(String name, Drawable picture, String packageName) {
		this.name = name;
		this.picture = picture;
		this.packageName = packageName;
	}
	
	public String getName() {
		return this.name;
	}
	
	public Drawable getPicture() {
		return this.picture;
	}
	
	public String getPackageName() {
		return this.packageName;
	}
	
	/**
	 * Uses contains, not startsWith, so a package matches if any of the three prefixes appears
	 * anywhere in its name. For example, "com.renvibex.android.whip" returns true.
	 */
	public boolean shouldProposeDownload() {
		return packageName.contains("com.renvibex.android") || packageName.contains("com.pbs.android") || packageName.contains("com.poyo.cowbox");
	}
}
