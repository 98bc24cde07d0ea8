// Stand-in of the Titanium SDK's TiRootActivity: lets the application check its modules, then
// reads the app's entry script as the host would before running it (nothing is run here).
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
		if (isFinishing()) {
			return;
		}
		String script = KrollAssetHelper.readAsset("app.js");
		Log.i(TAG, "app.js: " + (script == null ? "not found" : script.length() + " chars read"));
	}
}
