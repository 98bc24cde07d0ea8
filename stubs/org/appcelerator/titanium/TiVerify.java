// Stand-in of the Titanium SDK's TiVerify: checks the registered custom modules against the
// runtime's external modules, and hands asset bytes back unchanged (it decodes nothing).
package org.appcelerator.titanium;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;

public class TiVerify
{
	private static final String TAG = "TiVerify";

	private final Activity activity;

	public TiVerify(Activity activity, TiApplication app) {
		this.activity = activity;
	}

	public void verify() {
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos().values()) {
			if (!runtime.getExternalModules().containsKey(info.getId())) {
				Log.e(TAG, "custom module " + info.getId() + " has no external module");
				activity.finish();
				return;
			}
		}
		Log.i(TAG, "custom modules verified: " + KrollModule.getCustomModuleInfos().keySet());
	}

	public static byte[] filterDataInRange(byte[] data, int start, int length) {
		if (start < 0 || length < 0 || start + length > data.length) {
			throw new IndexOutOfBoundsException(start + "+" + length + " past " + data.length);
		}
		return Arrays.copyOfRange(data, start, start + length);
	}
}
