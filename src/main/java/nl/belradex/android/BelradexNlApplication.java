/*
 * Boots the Titanium application. onCreate registers the app metadata, installs asset decryption,
 * starts a V8 JavaScript runtime with two external native modules bound to it, sets the
 * stylesheet, and then records descriptive info for those modules. The modules are added to the V8
 * runtime before it is handed to KrollRuntime.init.
 */
package nl.belradex.android;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiRootActivity;

public final class BelradexNlApplication extends org.appcelerator.titanium.TiApplication
{
    private static final String TAG = "BelradexNlApplication";
    public void onCreate() {
        super.onCreate();
        // appInfo is assigned first so that postAppInfo has the metadata object to work with.
        appInfo = new BelradexNlAppInfo(this);
        postAppInfo();

        // Sets the decryption that KrollAssetHelper uses when reading bundled assets.
        KrollAssetHelper.setAssetCrypt( new AssetCryptImpl() );

        org.appcelerator.kroll.runtime.v8.V8Runtime v8Runtime = new org.appcelerator.kroll.runtime.v8.V8Runtime();
        // Each external module is keyed by its module id and bound to its bootstrap class.
        v8Runtime.addExternalModule("net.iamyellow.gcmjs", net.iamyellow.gcmjs.GcmjsBootstrap.class);
        v8Runtime.addExternalModule("facebook", facebook.FacebookBootstrap.class);
        KrollRuntime.init(this, v8Runtime);

        stylesheet = new ApplicationStylesheet();
        postOnCreate();
        org.appcelerator.kroll.KrollModule.addCustomModuleInfo( new org.appcelerator.kroll.KrollModuleInfo( "gcmjs"
            ,"net.iamyellow.gcmjs"
            ,"096c760a-e0bb-44a2-af5b-0966ace60ddb"
            ,"0.2"
            ,"Simple yet powerful API for Android GCM push notifications"
            ,"Alex Sample"
            ,"Apache License, Version 2.0"
            ,"Copyright (c) 2013 by module-author.example") );
        org.appcelerator.kroll.KrollModule.addCustomModuleInfo( new org.appcelerator.kroll.KrollModuleInfo( "Facebook"
            ,"facebook"
            ,"e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9"
            ,"3.0.2"
            ,"Allows facebook integration for Titanium apps"
            ,"Sam Example"
            ,"Apache Public License v2"
            ,"Copyright (c) 2009-2013 by Appcelerator, Inc.") );
    }

    /**
     * Left empty, so custom modules are not checked for the root activity.
     */
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
