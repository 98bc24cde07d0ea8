/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time constant.
 */
package nl.belradex.android;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "nl.belradex.android.permission.C2D_MESSAGE";
	}
}
