package com.renvibex.android.fakeiphone5;

import java.lang.reflect.Field;

import org.acra.ACRA;

/**
 * The application as the tests start it: ACRA, which accepts one init a JVM, is reset before
 * App.onCreate, and its reports are pointed at this machine.
 */
public class TestApp extends App {

	@Override
	public void onCreate() {
		try {
			Field application = ACRA.class.getDeclaredField("mApplication");
			application.setAccessible(true);
			application.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
		ACRA.getConfig().setFormUri("http://localhost:9/acra");
		ACRA.getErrorReporter().setDefaultReportSenders();
	}
}
