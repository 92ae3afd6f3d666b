/*
 * Marker drawable whose content is the single vertical bar at x = -10.
 */
package X.view;

import java.awt.Graphics2D;

class GridRealizer extends RealizerBase {

	void drawContent(Graphics2D gfx) {
		drawBar(gfx);
	}
	
}

/* end of file */
