package X.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

/**
 * An edge's path, painted as a line.
 */
public class EdgeRealizer implements Drawable {

	/** Switches read by the loops of the view classes; never set, so false. */
	public static boolean flag, breakLoops;

	private final GeneralPath path;

	public EdgeRealizer(GeneralPath path) {
		this.path = path;
	}

	public GeneralPath getPath() {
		return path;
	}

	public void paint(Graphics2D gfx) {
		gfx.draw(path);
	}

	public Rectangle getBounds() {
		return path.getBounds();
	}
}

/* end of file */
