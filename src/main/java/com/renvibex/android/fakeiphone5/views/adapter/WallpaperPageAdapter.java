/*
 * Feeds a list of wallpapers to an adapter view, one page per entry in list order. getView
 * inflates the wallpaper_page layout on each call and sets its image view from that wallpaper's
 * resource id. Count and items are read straight from the list reference passed in, so later
 * changes to that list show on the next query.
 */
package com.renvibex.android.fakeiphone5.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.models.Wallpaper;

import java.util.List;

/**
 * One wallpaper_page a wallpaper, in the order of the list.
 */
public class WallpaperPageAdapter extends BaseAdapter {

	private List<Wallpaper> wallpapers;
	private LayoutInflater mInflater;

	public WallpaperPageAdapter(Context context, List<Wallpaper> wallpapers) {
		super();
		this.wallpapers = wallpapers;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return wallpapers.size();
	}

	@Override
	public Object getItem(int position) {
		return wallpapers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an id only names the same wallpaper while the list order stays
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating against the parent without attaching applies the parent's layout params while
		// leaving the adding of the page to the adapter view.
		View page = mInflater.inflate(R.layout.wallpaper_page, parent, false);
		((ImageView) page.findViewById(R.id.imgWallpaper)).setImageResource(wallpapers.get(position).getResource());
		return page;
	}
}
