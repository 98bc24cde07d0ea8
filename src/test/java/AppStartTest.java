/*
 * Checks that each of the three app variants starts under Robolectric from its own manifest.
 * Building the launcher activity creates the Application that the manifest names; assertStarted
 * then checks the static state that start leaves in TiApplication, KrollRuntime and KrollModule.
 * It finally parses the manifest file itself for the C2D_MESSAGE permission.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import facebook.FacebookBootstrap;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.manifest.AndroidManifest;

/**
 * Starts each app from its own manifest: Robolectric creates the Application that the manifest
 * names, then the launcher activity opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@After
	public void forgetThisStart() {
		// The host's registries are static and would outlive this start into the next one.
		KrollModule.getCustomModuleInfos().clear();
		// Nulling these makes a start that never posts its own app info or stylesheet fail in
		// assertStarted instead of passing on the previous variant's objects.
		TiApplication.appInfo = null;
		TiApplication.stylesheet = null;
	}

	@Test
	@Config(manifest = "com/renmetix/belradex/AndroidManifest.xml")
	public void renmetix() throws Exception {
		// Every class here must come from the package of the configured manifest, since
		// assertStarted derives that package from the application class alone.
		assertStarted(com.renmetix.belradex.BelradexNlActivity.class,
			com.renmetix.belradex.BelradexNlApplication.class, com.renmetix.belradex.BelradexNlAppInfo.class,
			com.renmetix.belradex.ApplicationStylesheet.class, com.renmetix.belradex.Manifest.permission.C2D_MESSAGE);
	}

	@Test
	@Config(manifest = "nl/belradex/android/AndroidManifest.xml")
	public void android() throws Exception {
		assertStarted(nl.belradex.android.BelradexNlActivity.class,
			nl.belradex.android.BelradexNlApplication.class, nl.belradex.android.BelradexNlAppInfo.class,
			nl.belradex.android.ApplicationStylesheet.class, nl.belradex.android.Manifest.permission.C2D_MESSAGE);
	}

	@Test
	@Config(manifest = "nl/belradex/iphone/AndroidManifest.xml")
	public void iphone() throws Exception {
		assertStarted(nl.belradex.iphone.BelradexNlActivity.class,
			nl.belradex.iphone.BelradexNlApplication.class, nl.belradex.iphone.BelradexNlAppInfo.class,
			nl.belradex.iphone.ApplicationStylesheet.class, nl.belradex.iphone.Manifest.permission.C2D_MESSAGE);
	}

	private static void assertStarted(Class<? extends Activity> activityClass, Class<?> application,
		Class<?> appInfo, Class<?> stylesheet, String c2dMessage) throws Exception {
		// setup() carries the activity through create, start and resume, so the Application is
		// created and the activity's onCreate has run before any check below.
		Activity activity = Robolectric.buildActivity(activityClass).setup().get();
		// For nl.belradex.android.BelradexNlApplication this gives "nl.belradex.android", which is
		// both the expected app id and the manifest resource path
		// nl/belradex/android/AndroidManifest.xml.
		String pkg = application.getPackage().getName();

		assertSame(application, activity.getApplication().getClass());
		assertSame(appInfo, TiApplication.appInfo.getClass());
		assertEquals(pkg, TiApplication.appInfo.getId());
		assertSame(stylesheet, TiApplication.stylesheet.getClass());
		// The cast throws ClassCastException if the app registered any runtime other than
		// V8Runtime.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertSame(GcmjsBootstrap.class, runtime.getExternalModules().get("net.iamyellow.gcmjs"));
		assertSame(FacebookBootstrap.class, runtime.getExternalModules().get("facebook"));
		assertTrue(KrollModule.getCustomModuleInfos().containsKey("net.iamyellow.gcmjs"));
		assertTrue(KrollModule.getCustomModuleInfos().containsKey("facebook"));
		// Finishing would mean the start was aborted during onCreate, for example by a failed
		// module check.
		assertFalse(activity.isFinishing());

		// GCM: the manifest declares and uses the permission that Manifest names.
		Path file = Paths.get(AppStartTest.class.getResource("/" + pkg.replace('.', '/') + "/AndroidManifest.xml").toURI());
		// The null resource and asset directories leave only the manifest file itself to be read.
		AndroidManifest manifest = new AndroidManifest(file, null, null);
		assertEquals(pkg, manifest.getPackageName());
		// For the android variant the constant must read
		// "nl.belradex.android.permission.C2D_MESSAGE".
		assertEquals(pkg + ".permission.C2D_MESSAGE", c2dMessage);
		// The permission must be both declared by the manifest and requested by it.
		assertTrue(manifest.getPermissions().containsKey(c2dMessage));
		assertTrue(manifest.getUsedPermissions().contains(c2dMessage));
	}
}
