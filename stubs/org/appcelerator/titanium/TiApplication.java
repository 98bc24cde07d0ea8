// Stand-in of the Titanium SDK's TiApplication: holds what the app posts at start and logs it.
// It runs no JavaScript.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	public static ITiAppInfo appInfo;
	public static TiStylesheet stylesheet;

	public void postAppInfo() {
		Log.i(TAG, "app " + appInfo.getId() + " \"" + appInfo.getName() + "\" " + appInfo.getVersion()
			+ " (" + appInfo.getDeployType() + ")");
	}

	public void postOnCreate() {
		Log.i(TAG, "runtime " + KrollRuntime.getInstance() + ", stylesheet "
			+ stylesheet.getClass().getName());
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
