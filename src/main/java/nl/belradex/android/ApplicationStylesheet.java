package nl.belradex.android;

/**
 * Empty subclass; BelradexNlApplication.onCreate assigns an instance as the application
 * stylesheet.
 */
public final class ApplicationStylesheet
	extends org.appcelerator.titanium.TiStylesheet
{
}
