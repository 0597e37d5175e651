/*
 * Builds one process-wide launcher list. First come the device's non-system packages, sorted by
 * label. Then a fixed set of entries whose packages are not installed is pushed onto the front.
 * getInstance builds the list once, using the Context from the first call. Later calls return the
 * same object without rescanning, so apps installed or removed afterwards are not reflected.
 * Because the class extends ArrayList, callers read and iterate it like any List.
 */
package com.renvibex.android.fakeiphone5.models;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.renvibex.android.fakeiphone5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstalledAppCollection extends ArrayList<InstalledApp> {
	
	/**
	 * Stays null until the first getInstance call fills it.
	 */
	private static InstalledAppCollection instance = null;
	
	public static InstalledAppCollection getInstance(Context context) {
		if (instance==null) {
			instance = new InstalledAppCollection();
			instance.feedApps(context);
			// Sorting happens before the extra entries are added, so those entries stay unsorted
			// at the front instead of mixing into the alphabetical part.
			Collections.sort(instance, new InstalledAppComparator());
			instance.feedUninstalledApps(context);			
		}
		return instance;
	}
	
	/**
	 * Private, so the only instance comes from getInstance.
	 */
	private InstalledAppCollection() {
		
	}
	
	/**
	 * Reads every installed package and keeps the non-system ones, loading each label and icon
	 * once at build time.
	 */
	private void feedApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packs = pm.getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            
            // Filter system apps
            int flags = p.applicationInfo.flags;
            // Bitmask test on FLAG_SYSTEM; updated system apps still carry this flag and are
            // skipped too.
            if ( (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) continue; 
                
            String appName = p.applicationInfo.loadLabel(pm).toString();                
            String packageName = p.packageName;
            Drawable icon = p.applicationInfo.loadIcon(pm); 
            
            add(new InstalledApp(appName, icon, packageName));
        }
	}	
	
	/**
	 * Each entry is added only if its package is absent. Because each goes to index 0, the final
	 * order is the reverse of these calls. For example, if only Air Horn and Coin Toss are
	 * missing, Coin Toss ends up at index 0 and Air Horn at index 1.
	 */
	private void feedUninstalledApps(Context context) {		
		addUninstalledApp(new InstalledApp("Air Horn", context.getResources().getDrawable(R.drawable.common_icon_airhorn), "com.renvibex.android.airhorn"), context);
		addUninstalledApp(new InstalledApp("Coin Toss", context.getResources().getDrawable(R.drawable.common_icon_cointoss), "com.renvibex.android.cointoss"), context);
		addUninstalledApp(new InstalledApp("Crack Screen", context.getResources().getDrawable(R.drawable.common_icon_crackscreen), "com.renvibex.android.crackscreen"), context);
		addUninstalledApp(new InstalledApp("Easy Loan", context.getResources().getDrawable(R.drawable.common_icon_easyloan), "com.renvibex.android.easyloan"), context);
		addUninstalledApp(new InstalledApp("Electric Shaver", context.getResources().getDrawable(R.drawable.common_icon_electricshaver), "com.renvibex.android.electricshaver"), context);
		addUninstalledApp(new InstalledApp("Fake Call", context.getResources().getDrawable(R.drawable.common_icon_fakecall), "com.renvibex.android.fakecall"), context);
		addUninstalledApp(new InstalledApp("Fake iPhone", context.getResources().getDrawable(R.drawable.common_icon_fakeiphone), "com.renvibex.android.fakeiphone"), context);
		addUninstalledApp(new InstalledApp("Whoopee Cushion", context.getResources().getDrawable(R.drawable.common_icon_fartingmachine), "com.renvibex.android.fartingmachine"), context);
		addUninstalledApp(new InstalledApp("Fingerprint Scanner", context.getResources().getDrawable(R.drawable.common_icon_fingerprintscanner), "com.renvibex.android.fingerprintscanner"), context);
		addUninstalledApp(new InstalledApp("Magic 8 Ball", context.getResources().getDrawable(R.drawable.common_icon_magic8ball), "com.renvibex.android.magicball"), context);
		addUninstalledApp(new InstalledApp("MIB Neuralizer", context.getResources().getDrawable(R.drawable.common_icon_neuralizer), "com.renvibex.android.neuralizer"), context);
		addUninstalledApp(new InstalledApp("Russian Roulette", context.getResources().getDrawable(R.drawable.common_icon_russianroulette), "com.renvibex.android.russianroulette"), context);
		addUninstalledApp(new InstalledApp("Service Bell", context.getResources().getDrawable(R.drawable.common_icon_servicebell), "com.renvibex.android.servicebell"), context);
		addUninstalledApp(new InstalledApp("The Whip", context.getResources().getDrawable(R.drawable.common_icon_whip), "com.renvibex.android.whip"), context);
		addUninstalledApp(new InstalledApp("Toilet Paper", context.getResources().getDrawable(R.drawable.common_icon_toiletpaper), "com.renvibex.android.toiletpaper"), context);
		addUninstalledApp(new InstalledApp("Xiangqi", context.getResources().getDrawable(R.drawable.common_icon_xiangqi), "com.renvibex.android.xiangqi"), context);
		addUninstalledApp(new InstalledApp("Fake Windows 8", context.getResources().getDrawable(R.drawable.common_icon_fakewindows8), "com.renvibex.android.fakewindows8"), context);
		addUninstalledApp(new InstalledApp("Bubble Wrap", context.getResources().getDrawable(R.drawable.common_icon_bubblewrap), "com.renvibex.android.bubblewrap"), context);
		addUninstalledApp(new InstalledApp("Animals sounds", context.getResources().getDrawable(R.drawable.app_animalssounds), "com.pbs.android.animalssounds"), context);
		addUninstalledApp(new InstalledApp("Math for kids", context.getResources().getDrawable(R.drawable.app_mathforkids), "com.pbs.android.mathforkids"), context);
		addUninstalledApp(new InstalledApp("Crocodile Roulette", context.getResources().getDrawable(R.drawable.app_crocodileroulette), "com.pbs.android.crocodileroulette"), context);
		addUninstalledApp(new InstalledApp("Musical Instruments", context.getResources().getDrawable(R.drawable.app_musicinstrument), "com.pbs.android.musicinstrument"), context);
		addUninstalledApp(new InstalledApp("Animals Farm", context.getResources().getDrawable(R.drawable.app_cowbox), "com.poyo.cowbox"), context);
	}
	
	/**
	 * Checks the device, not the list. Calling this twice with the same uninstalled app inserts it
	 * twice, and every insert at index 0 shifts all existing elements right by one.
	 */
	public void addUninstalledApp(InstalledApp app, Context context) {
		if (!isInstalled(context, app.getPackageName())) {
			add(0, app);	
		}		
	}
	
	/**
	 * Uses getPackageInfo as an existence test: it returns for an installed package and throws
	 * NameNotFoundException otherwise.
	 */
	private boolean isInstalled(Context context, String packageName) {
	    try {
	        context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
	        return true;
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	}
}
