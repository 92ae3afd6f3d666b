package X.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A node's box, painted as its outline.
 */
public class NodeRealizer implements Drawable {

	private final X.geom.Rect box;

	public NodeRealizer(double x, double y, double w, double h) {
		box = new X.geom.Rect(x, y, w, h);
	}

	public X.geom.Rect getBoundingBox() {
		return box;
	}

	public void paint(Graphics2D gfx) {
		gfx.draw(box);
	}

	public Rectangle getBounds() {
		return box.getBounds();
	}
}

/* end of file */
