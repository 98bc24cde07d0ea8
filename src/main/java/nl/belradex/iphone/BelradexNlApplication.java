/*
 * A Titanium application subclass whose onCreate sets up the runtime in a fixed order. It
 * publishes the app metadata and installs the asset crypt implementation. It then builds a V8
 * runtime with two external modules added, starts Kroll with it, installs the stylesheet and
 * completes base startup. Finally it registers descriptive info for those same modules.
 */
package nl.belradex.iphone;

import facebook.FacebookBootstrap;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class BelradexNlApplication extends TiApplication {
    private static final String TAG = "BelradexNlApplication";

    @Override
    public void onCreate() {
        super.onCreate();

        appInfo = new BelradexNlAppInfo(this);
        // appInfo must be assigned before postAppInfo, so that the posted metadata is this app's.
        postAppInfo();

        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());


        // The external modules are added to the runtime before KrollRuntime.init receives it.
        V8Runtime v8Runtime = new V8Runtime();
        v8Runtime.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class);
        v8Runtime.addExternalModule("facebook", FacebookBootstrap.class);

        KrollRuntime.init(this, v8Runtime);

        // The stylesheet is set before postOnCreate finishes the base-class startup.
        stylesheet = new ApplicationStylesheet();
        postOnCreate();

        // In each entry, the first two arguments are the module's name and id, and the id matches
        // the name passed to addExternalModule above.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("gcmjs","net.iamyellow.gcmjs","096c760a-e0bb-44a2-af5b-0966ace60ddb","0.2","Simple yet powerful API for Android GCM push notifications","Jane Doe","Apache License, Version 2.0","Copyright (c) 2013 by gcm-module.example"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook","facebook","e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9","3.0.2","Allows facebook integration for Titanium apps","John Roe","Apache Public License v2","Copyright (c) 2009-2013 by Appcelerator, Inc."));


    }

    /**
     * The body is empty, so no custom-module check runs against the root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
