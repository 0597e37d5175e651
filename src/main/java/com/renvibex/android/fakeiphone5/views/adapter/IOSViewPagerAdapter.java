/*
 * Provides the same page sequence as IOSPageAdapter to a ViewPager through the support
 * PagerAdapter contract. instantiateItem picks a builder from the position, adds the new view to
 * the pager, and returns that view as the page key. destroyItem removes it again, and
 * isViewFromObject matches by identity, which holds because the key is the view itself. The
 * builders hand each page to the shared removeAdsListener, as in IOSPageAdapter.
 */
package com.renvibex.android.fakeiphone5.views.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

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
import com.renvibex.utils.AndroidLog;

public class IOSViewPagerAdapter extends PagerAdapter {

	private Context context;
	private LayoutInflater mInflater;
	private AppUtils.RemoveAdsListener removeAdsListener;

	public IOSViewPagerAdapter(Context context, AppUtils.RemoveAdsListener removeAdsListener) {
		super();
		this.context = context;
		this.removeAdsListener = removeAdsListener;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Same formula as IOSPageAdapter: e.g. 40 apps gives (40+15)/16 + 4 = 7 pages, community at
	 * index 6.
	 */
	@Override
	public int getCount() {
		// search, page1, page2 and community pages plus the app pages (16 apps per page)
		return (InstalledAppCollection.getInstance(context).size() + 15) / 16 + 4;
	}

	@Override
	public Object instantiateItem(View collection, int position) {
		View view = null;
		// Each requested position is logged through AndroidLog before its page is built.
		AndroidLog.log("position: " + position);
		// Position mapping matches IOSPageAdapter.getView: with 7 pages, positions 3 to 5 become
		// app pages 0 to 2 and 6 is the community page. With 0 apps, position 3 is the community
		// page.
		try {
			if (position == 0) {
				view = getSearchView();
			} else if (position == 1) {
				view = getPage1View();
			} else if (position == 2) {
				view = getPage2View();
			} else if (position > 2 && position < getCount() - 1) {
				// paginate
				view = getAppsPageView(position - 3);
			} else if (position == getCount() - 1) {
				view = getCommunityView();
			}

			((ViewPager) collection).addView(view, 0);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
		// If a builder or addView throws, the failure is only printed. The returned value is
		// whatever view was built, or null when no position matched or the builder failed, and it
		// may not be attached to the pager.
		return view;
	}

	/**
	 * Receives the object instantiateItem returned, which is the page view, so it can be cast back
	 * and removed from the pager.
	 */
	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison is enough because instantiateItem returns the page view itself as
		// the key.
		return view == object;
	}

	public View getSearchView() {
		// Inflated with no parent; attaching to the pager happens in instantiateItem.
		return mInflater.inflate(R.layout.ios_page_search, null);
	}

	public View getPage1View() {
		IOSPage1 iosPage1View = IOSPage1_.build(context);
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
		// Zero-based: pager position 3 yields app page 0.
		iosPageAppsView.setPageNumber(pageNr);
		removeAdsListener.addRemoveAdsListener(iosPageAppsView);
		return iosPageAppsView;
	}

	public View getCommunityView() {
		IOSPageCommunity iosPageCommunityView = IOSPageCommunity_
				.build(context);
		removeAdsListener.addRemoveAdsListener(iosPageCommunityView);
		// The community page is both registered with the listener and keeps a reference to it.
		iosPageCommunityView.setAdsListener(removeAdsListener);
		return iosPageCommunityView;
	}
}
