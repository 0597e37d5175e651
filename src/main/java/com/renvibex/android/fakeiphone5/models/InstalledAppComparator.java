/*
 * Orders InstalledApp entries by lower-cased name, so "apple" sorts before "Banana".
 */
package com.renvibex.android.fakeiphone5.models;

import java.util.Comparator;

public class InstalledAppComparator implements Comparator<InstalledApp> {

	@Override
	public int compare(InstalledApp installedApp1, InstalledApp installedApp2) {
		return installedApp1.getName().toLowerCase().compareTo(installedApp2.getName().toLowerCase());
	}

}
