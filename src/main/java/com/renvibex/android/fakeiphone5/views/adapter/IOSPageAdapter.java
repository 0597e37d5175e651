/*
 * Supplies the pages of a swipeable home screen to a widget that takes a BaseAdapter with
 * TitleProvider: a search page, two fixed icon pages, one page per 16 installed apps, and a
 * community page last. getCount derives the page total from InstalledAppCollection, and getView
 * maps each index to one of the page builders below. Each builder creates a new view on every call
 * and hands it to the shared removeAdsListener. The community page also receives that listener
 * itself.
 */
package com.renvibex.android.fakeiphone5.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.models.InstalledAppCollection;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPage1;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPage1_;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPage2;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPage2_;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPageApps;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPageApps_;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPageCommunity;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPageCommunity_;
import com.renvibex.android.fakeiphone5.views.iospages.utils.AppUtils;

import org.taptwo.android.widget.TitleProvider;

public class IOSPageAdapter extends BaseAdapter implements TitleProvider {

	/**
	 * Passed to every page builder, and used to look up InstalledAppCollection on each getCount
	 * call.
	 */
	private Context context;
	private LayoutInflater mInflater;
	private AppUtils.RemoveAdsListener removeAdsListener;

	public IOSPageAdapter(Context context,
			AppUtils.RemoveAdsListener removeAdsListener) {
		super();
		this.context = context;
		this.removeAdsListener = removeAdsListener;
		// The inflater is fetched once here and is only used for the search page layout.
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// number of page categories
		return 1;
	}

	/**
	 * The app pages are the apps divided by 16, rounded up. With 40 apps, (40+15)/16 = 3 app pages,
	 * +4 = 7 pages. With 0 apps there is no app page; with exactly 32 there are two.
	 */
	@Override
	public int getCount() {
		// search, page1, page2 and community pages plus the app pages (16 apps per page)
		return (InstalledAppCollection.getInstance(context).size() + 15) / 16 + 4;
	}

	@Override
	public Object getItem(int pos) {
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		// Index mapping for 7 pages (40 apps): 0 is search, 1 and 2 are the fixed pages, 3 to 5
		// become app pages 0 to 2, and 6 is community. With 0 apps getCount is 4, the app range 3
		// < index < 3 is empty, and index 3 falls through to the community page. getCount is
		// re-read for each comparison, so the collection size is queried again.
		try {
			// convertView is overwritten instead of reused, so each call builds a fresh page. An
			// index outside 0 to getCount()-1 matches no branch, and the passed-in convertView
			// comes back unchanged.
			if (index == 0) {
				convertView = getSearchView();
			} else if (index == 1) {
				convertView = getPage1View();
			} else if (index == 2) {
				convertView = getPage2View();
			} else if (index > 2 && index < getCount() - 1) {
				// paginate
				convertView = getAppsPageView(index - 3);
			} else if (index == getCount() - 1) {
				convertView = getCommunityView();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
		// If a builder throws, the exception or error is only printed and the incoming
		// convertView, which may be null, is returned.
		return convertView;
	}

	public View getSearchView() {
		// Inflated with a null parent, so the layout root's own layout parameters are not resolved
		// against any container here.
		return mInflater.inflate(R.layout.ios_page_search, null);
	}

	public View getPage1View() {
		IOSPage1 iosPage1View = IOSPage1_.build(context);
		// Hands the new page to the shared listener; IOSPage1 implements RemoveAdsListener with a
		// removeAds that stops and hides its ad view.
		removeAdsListener.addRemoveAdsListener(iosPage1View);
		return iosPage1View;
	}

	public View getPage2View() {
		IOSPage2 iosPage2View = IOSPage2_.build(context);
		removeAdsListener.addRemoveAdsListener(iosPage2View);
		return iosPage2View;
	}

	public View getAppsPageView(int pageNr) {
		IOSPageApps iosPageAppsView = IOSPageApps_.build(context);
		// The page number is zero-based: adapter index 3 becomes app page 0.
		iosPageAppsView.setPageNumber(pageNr);
		removeAdsListener.addRemoveAdsListener(iosPageAppsView);
		return iosPageAppsView;
	}

	public View getCommunityView() {
		IOSPageCommunity iosPageCommunityView = IOSPageCommunity_.build(context);
		removeAdsListener.addRemoveAdsListener(iosPageCommunityView);
		// Unlike the other pages, the community page is both registered with the listener and
		// given a reference to it.
		iosPageCommunityView.setAdsListener(removeAdsListener);
		return iosPageCommunityView;
	}
	
	@Override
	public String getTitle(int position) {
		return "title";
	}
}
