/*
 * Stylesheet type that the application installs as its stylesheet during startup.
 */
package com.renmetix.belradex;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {}
