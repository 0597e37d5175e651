/*
 * Stand-in for the ViewFlow library's TitleProvider: an adapter that names its pages.
 */
package org.taptwo.android.widget;

public interface TitleProvider {

	public String getTitle(int position);
}
