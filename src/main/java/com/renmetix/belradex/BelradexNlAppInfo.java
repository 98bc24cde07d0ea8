/*
 * Supplies fixed application metadata to the Titanium runtime, and every getter returns a constant
 * literal, so the values never change at run time. An instance is built once in the application's
 * onCreate and stored as TiApplication.appInfo.
 */
package com.renmetix.belradex;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BelradexNlAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The app argument is accepted but neither stored nor used.
	 */
	public BelradexNlAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "test";
	}

	@Override
	public String getId() {
		return "com.renmetix.belradex";
	}

	@Override
	public String getName() {
		return "skating.example";
	}

	@Override
	public String getVersion() {
		// Application version, separate from the module versions registered in
		// BelradexNlApplication.
		return "2.2.0";
	}

	@Override
	public String getPublisher() {
		return "Example Publisher";
	}

	@Override
	public String getUrl() {
		return "http://www.skating.example/";
	}

	@Override
	public String getCopyright() {
		return "2012 by Example Publisher";
	}

	@Override
	public String getDescription() {
		return "not specified";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}

	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	/**
	 * This flag and isNavBarHidden both report false, so the metadata asks for neither display
	 * option.
	 */
	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public boolean isNavBarHidden() {
		return false;
	}
}
