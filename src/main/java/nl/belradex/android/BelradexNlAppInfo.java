/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a constant, so nothing here reads configuration at run time.
 */
package nl.belradex.android;

public final class BelradexNlAppInfo implements org.appcelerator.titanium.ITiAppInfo {
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is accepted but never stored, so instances hold no state.
     */
    public BelradexNlAppInfo(org.appcelerator.titanium.TiApplication app) {
    }

    public String getDeployType() {
        return "production";
    }

    public String getId() {
        return "nl.belradex.android";
    }

    public String getName() {
        return "belradex.nl";
    }

    public String getVersion() {
        return "2.2.1";
    }

    public String getPublisher() {
        return "Example Publisher";
    }

    public String getUrl() {
        return "http://www.app-site.example/";
    }

    public String getCopyright() {
        return "2012 by Example Publisher";
    }

    public String getDescription() {
        return "not specified";
    }

    public String getIcon() {
        return "appicon.png";
    }

    /**
     * Reports analytics as disabled for this app.
     */
    public boolean isAnalyticsEnabled() {
        return false;
    }

    public String getGUID() {
        return "YOUR_APP_GUID";
    }

    /**
     * Both window flags return false: the app is described as neither fullscreen nor with a hidden
     * navigation bar.
     */
    public boolean isFullscreen() {
        return false;
    }

    public boolean isNavBarHidden() {
        return false;
    }
}
