/*
 * Root Titanium activity for the app, inheriting all behaviour from TiRootActivity unchanged.
 */
package nl.belradex.android;

public final class BelradexNlActivity extends org.appcelerator.titanium.TiRootActivity
{
}
