/*
 * Replaces the app's Application for the tests. onCreate runs in a fixed order: ACRA's static
 * state is cleared through reflection before App.onCreate initialises it again. The report address
 * and the carrier provider are changed only afterwards, so the app's own setup cannot overwrite
 * them.
 */
package com.renvibex.android.fakeiphone5;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.lang.reflect.Field;

import org.acra.ACRA;
import org.robolectric.Robolectric;

/**
 * The application as the tests start it: ACRA, which accepts one init a JVM, is reset before
 * App.onCreate, and its reports are pointed at this machine. The device's carrier settings hold
 * one preferred APN.
 */
public class TestApp extends App {

	@Override
	public void onCreate() {
		try {
			Field application = ACRA.class.getDeclaredField("mApplication");
			application.setAccessible(true);
			// Nulling the static field lets each test's new application initialise ACRA again in
			// the same JVM; a missing field turns into an IllegalStateException.
			application.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
		ACRA.getConfig().setFormUri("http://localhost:9/acra");
		// Runs after setFormUri, so the default senders are set up once the local address is
		// already in the config.
		ACRA.getErrorReporter().setDefaultReportSenders();
		ProviderInfo telephony = new ProviderInfo();
		telephony.authority = "telephony";
		// Registers CarriersHost under the telephony authority, so the app's carrier lookups are
		// answered by it.
		Robolectric.buildContentProvider(CarriersHost.class).create(telephony);
	}

	/** The telephony provider's carrier settings, with one preferred APN. */
	public static class CarriersHost extends ContentProvider {

		public static final String APN = "Example APN";

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Every query gets the same single row, whatever URI, projection or selection it asks
			// for, so any lookup of the preferred APN finds APN.
			MatrixCursor carriers = new MatrixCursor(new String[] { "_id", "name" });
			carriers.addRow(new Object[] { 1, APN });
			return carriers;
		}

		@Override
		public String getType(Uri uri) {
			// getType and all writes do nothing; only query returns data.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}
}
