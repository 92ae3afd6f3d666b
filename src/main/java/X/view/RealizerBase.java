/*
 * Shared painting for small markers drawn around the origin in local coordinates. paint wraps the
 * subclass hook with the marker stroke, and helpers draw bars, arrows, a clipped arrow and an
 * ellipse.
 */
package X.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

/**
 * Base class for small marker drawables that are painted with a common
 * stroke. Subclasses choose the marker in <code>drawContent</code>.
 */
abstract class RealizerBase implements Drawable {

	/**
	 * Markers report null, so callers get no bounds from them.
	 */
	public Rectangle getBounds() {
		return null;
	}

	public void paint(Graphics2D gfx) {
		// The caller's stroke is saved and restored around drawContent so the marker stroke does
		// not leak into later drawing.
		Stroke stroke = gfx.getStroke();
		gfx.setStroke(PaintConstants.MARKER_STROKE);
		drawContent(gfx);
		gfx.setStroke(stroke);
	}

	void drawContent(Graphics2D gfx) {
	}

	void drawVerticalBar(Graphics2D gfx) {
		gfx.drawLine( -15, -8, -15, +8);
	}

	void drawArrows(Graphics2D gfx) {
		gfx.drawLine( -10, 0, 2, 8);
		gfx.drawLine( -10, 0, 2, 0);
		gfx.drawLine( -10, 0, 2, -8);
	}

	void drawShortBar(Graphics2D g) {
		g.drawLine(-6, -8, -6, 8);
	}

	void drawBar(Graphics2D g) {
		g.drawLine(-10, -8, -10, 8);
	}

	void drawClipped(Graphics2D gfx) {
		Shape clip = gfx.getClip();
		// clipRect intersects the current clip, limiting x to -12..0. The arrow tips reaching x =
		// 2 are therefore cut off at the origin. The previous clip is restored afterwards.
		gfx.clipRect( -12, -10, 12, 20);
		drawArrows(gfx);
		gfx.setClip(clip);
	}

	private final Ellipse2D ellipse = new Ellipse2D.Double(-20, -5, 10, 10);

	void drawEllipse(Graphics2D gfx) {
		// Filling white first and then outlining in the caller's color makes the ellipse at x
		// -20..-10, y -5..5 hide whatever lies beneath it.
		Color foreColor = gfx.getColor();
		gfx.setColor(Color.WHITE);
		gfx.fill(ellipse);
		gfx.setColor(foreColor);
		gfx.draw(ellipse);
	}
}

/* end of file */
