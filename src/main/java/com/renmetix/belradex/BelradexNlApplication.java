/*
 * Boots the application: on creation it installs app metadata, an asset decryptor, a V8 JavaScript
 * runtime with two external modules and the stylesheet, then records descriptive info for those
 * two modules. verifyCustomModules hands module checking to TiVerify for the root activity.
 */
package com.renmetix.belradex;

import facebook.FacebookBootstrap;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import nl.belradex.android.AssetCryptImpl;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

public final class BelradexNlApplication extends TiApplication 
{
	private static final String TAG = "BelradexNlApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		TiApplication.appInfo = new BelradexNlAppInfo(this);
		postAppInfo();

		// Register our asset decryption so that opening an asset file goes through AssetCryptImpl.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// External modules are added to the runtime before KrollRuntime.init receives it, and each
		// one maps a module id string to its bootstrap class.
		V8Runtime v8Runtime = new V8Runtime();
		v8Runtime.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class);
		v8Runtime.addExternalModule("facebook", FacebookBootstrap.class);

		KrollRuntime.init(this, v8Runtime);
		TiApplication.stylesheet = new ApplicationStylesheet();

		postOnCreate();


		KrollModule.addCustomModuleInfo(new KrollModuleInfo("gcmjs", "net.iamyellow.gcmjs","096c760a-e0bb-44a2-af5b-0966ace60ddb","0.2","Simple yet powerful API for Android GCM push notifications","Module Author","Apache License, Version 2.0","Copyright (c) 2013 by gcm-author.example"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook","e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9","3.0.2","Allows facebook integration for Titanium apps","Plugin Author","Apache Public License v2","Copyright (c) 2009-2013 by Appcelerator, Inc."));
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
		// Builds a fresh TiVerify for the given root activity and this application, and runs its
		// check on every call.
		new TiVerify(rootActivity, this).verify();
	}
}
