/*
 * Shadows WallpaperManager with a single static slot that holds the last resource set.
 */
package com.renvibex.android.fakeiphone5;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's wallpaper for the tests. Robolectric's own WallpaperManager shadow can't load on
 * SDK 35 (it names a class that SDK 36 brings), so this one takes its place: it keeps the
 * wallpaper set from a resource and hands it back.
 */
@Implements(WallpaperManager.class)
public class WallpaperHost {

	/**
	 * The slot is static, so it outlives each manager and keeps its value from one test to the
	 * next unless a test sets it. A value of 0 makes getDrawable return null.
	 */
	public static int wallpaperResource = 0;

	@Implementation
	protected int setResource(int resource, int which) {
		wallpaperResource = resource;
		// Always reports 1 and never changes any real wallpaper.
		return 1;
	}

	@Implementation
	protected Drawable getDrawable() {
		return wallpaperResource == 0 ? null : RuntimeEnvironment.getApplication().getDrawable(wallpaperResource);
	}

	/**
	 * Accepts the size request and ignores it.
	 */
	@Implementation
	protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
	}
}
