package X.geom;

/**
 * A rectangle in world coordinates.
 */
public class Rect extends java.awt.geom.Rectangle2D.Double {

	public Rect(double x, double y, double w, double h) {
		super(x, y, w, h);
	}
}
