/*
 * Holds a fixed list of twelve STANDARD wallpapers built from drawable resources. Callers read
 * them through index access, the list itself or an array copy.
 */
package com.renvibex.android.fakeiphone5.models;

import android.content.Context;

import com.renvibex.android.fakeiphone5.R;

import java.util.ArrayList;
import java.util.List;

public class WallpaperCollection {	
	
	private List<Wallpaper> wallpapers = new ArrayList<Wallpaper>();	
	
	public WallpaperCollection(Context context) {
		// The standard wallpaper comes first. The numbered ones follow in the order added here,
		// not in numeric order; for example, 9 comes right after 1.
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_standard));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_1));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_9));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_11));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_10));		
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_2));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_3));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_4));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_5));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_6));		
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_8));
		wallpapers.add(new Wallpaper(Wallpaper.Type.STANDARD,R.drawable.wallpaper_7));
	}	
	
	/**
	 * Returns the internal list itself, so changes made by a caller also change this collection.
	 */
	public List<Wallpaper> getScreens() {
		return wallpapers;
	}
	
	public int size() {
		return wallpapers.size();
	}
	
	/**
	 * Valid positions are 0 to size()-1; any other index throws IndexOutOfBoundsException.
	 */
	public Wallpaper get(int position) {
		return wallpapers.get(position);
	}
	
	/**
	 * Copies the references into a new array of exactly size() elements, so the array and the list
	 * share the same Wallpaper objects.
	 */
	public Wallpaper[] toArray() {
		Wallpaper[] result = new Wallpaper[wallpapers.size()];
		for (int numScreen=0; numScreen<wallpapers.size(); numScreen++) {
			result[numScreen] = wallpapers.get(numScreen);
		}
		return result;
	}

}
