/*
 * Sets up the application process: it starts ACRA crash reporting, which sends the listed fields
 * with no prompt because of SILENT mode, then starts the AppBrain SDK.
 */
package com.renvibex.android.fakeiphone5;

import android.app.Application;

import com.appbrain.AppBrain;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(
	customReportContent = { 
			ReportField.APP_VERSION_CODE, 
			ReportField.APP_VERSION_NAME,
			ReportField.ANDROID_VERSION, 
			ReportField.PHONE_MODEL, 
			ReportField.DISPLAY, 
			ReportField.AVAILABLE_MEM_SIZE,
			ReportField.STACK_TRACE},
	formKey = "YOUR_ACRA_FORM_KEY",		
	mode = ReportingInteractionMode.SILENT
)
public class App extends Application {
	
	@Override
	public void onCreate() {
		// ACRA is initialised before super.onCreate and the AppBrain call, so a crash in the rest
		// of startup can still be reported.
		ACRA.init(this);
		super.onCreate();
		AppBrain.initApp(this);
	}
	
}
