package X.geom;

import java.awt.Rectangle;

/**
 * Rectangle helpers.
 */
public final class RectUtil {

	private RectUtil() {
	}

	/**
	 * Writes the union of a and b into dest. A null rectangle, or one of negative size, adds
	 * nothing.
	 */
	public static void union(Rectangle a, Rectangle b, Rectangle dest) {
		if (a == null) {
			a = b;
		}
		else if (b != null) {
			// Rectangle.union already ignores a rectangle of negative size.
			a = a.union(b);
		}
		if (a != null) {
			dest.setBounds(a);
		}
	}
}
