/*
 * Reports fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a hard-coded constant, so no state is read or kept between calls. The
 * application creates one instance at startup and assigns it to appInfo before posting it to the
 * runtime, so these values are what the runtime sees for the app's id, name, version and window
 * flags.
 */
package nl.belradex.iphone;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BelradexNlAppInfo implements ITiAppInfo {
    private static final String LCAT = "AppInfo";
    
    public BelradexNlAppInfo(TiApplication app) {}
    
    /**
     * The deploy type is fixed as production, whatever build produced the package.
     */
    @Override
    public String getDeployType() {
        return "production";
    }
    
    @Override
    public String getId() {
        return "nl.belradex.iphone";
    }
    
    @Override
    public String getName() {
        return "skating.example";
    }
    
    @Override
    public String getVersion() {
        return "2.2.1";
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
        return "YOUR_APP_GUID";
    }
    
    /**
     * Both window flags return false, so neither fullscreen nor a hidden nav bar is requested.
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
