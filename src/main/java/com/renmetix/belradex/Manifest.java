package com.renmetix.belradex;

public final class Manifest {

	public static final class permission {

	    /**
	     * Prefixed with the same package id that BelradexNlAppInfo.getId returns.
	     */
	    public static final String C2D_MESSAGE = "com.renmetix.belradex.permission.C2D_MESSAGE";
	}

}
