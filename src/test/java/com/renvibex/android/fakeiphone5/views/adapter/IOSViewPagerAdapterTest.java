/*
 * Checks the home pager adapter's layout: position 1 holds IOSPage1, the last position holds the
 * community page, and instantiateItem adds each page to the pager it is given.
 */
package com.renvibex.android.fakeiphone5.views.adapter;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.renvibex.android.fakeiphone5.views.HomeScreen;
import com.renvibex.android.fakeiphone5.views.Main;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPage1;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPageCommunity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IOSViewPagerAdapterTest {

	@Test
	public void page1IsAtPosition1AndTheCommunityPageLast() {
		Main main = HomeScreen.start();
		ViewPager pager = new ViewPager(main);
		IOSViewPagerAdapter adapter = new IOSViewPagerAdapter(main, main);

		Object page1 = adapter.instantiateItem(pager, 1);
		Object community = adapter.instantiateItem(pager, adapter.getCount() - 1);

		assertTrue(page1 instanceof IOSPage1);
		assertTrue(community instanceof IOSPageCommunity);
		// The community page was created second yet is child 0, so each instantiated page is
		// inserted in front of the pager's existing children.
		assertSame(community, pager.getChildAt(0));
		assertTrue(adapter.isViewFromObject(pager.getChildAt(1), page1));
	}
}
