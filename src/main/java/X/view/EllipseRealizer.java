/*
 * Marker drawable whose content is the white-filled, outlined ellipse from its base.
 */
package X.view;

import java.awt.Graphics2D;

class EllipseRealizer extends RealizerBase {

	void drawContent(Graphics2D gfx) {
		drawEllipse(gfx);
	}

}

/* end of file */
