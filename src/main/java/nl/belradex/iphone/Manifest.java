/*
 * Holds the app-specific C2D_MESSAGE permission string that push messaging uses.
 */
package nl.belradex.iphone;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "nl.belradex.iphone.permission.C2D_MESSAGE";
	}
}
