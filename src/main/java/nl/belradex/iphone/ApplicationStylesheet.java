/*
 * An empty Titanium stylesheet subclass that the application installs as its stylesheet during
 * startup.
 */
package nl.belradex.iphone;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
	public ApplicationStylesheet() {
		super();
	}
}
