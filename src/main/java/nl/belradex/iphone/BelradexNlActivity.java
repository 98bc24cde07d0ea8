/*
 * The launcher activity, which takes all of its root-activity behavior from Titanium and overrides
 * nothing.
 */
package nl.belradex.iphone;

import org.appcelerator.titanium.TiRootActivity;

public final class BelradexNlActivity extends TiRootActivity
{
}
