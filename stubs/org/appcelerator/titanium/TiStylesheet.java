// Stand-in of the Titanium SDK's TiStylesheet: an empty class, as the app's stylesheets add nothing.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
