/*
 * Root activity for the app, inheriting all behaviour from TiRootActivity unchanged.
 */
package com.renmetix.belradex;

import org.appcelerator.titanium.TiRootActivity;

public final class BelradexNlActivity extends TiRootActivity 
{

}
