/*
 * Zooms one step of 1.25 per wheel event and shifts the view point so the world point under the
 * pointer stays in place. This happens only for events from a ZoomableCanvas whose parent's
 * Overview.AllowZooming client property is true.
 */
package X.view;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Point2D;

/**
 * This class is responsible for changing the zoom level of a <code>GraphCanvas</code>
 * instance when the user uses the mouse wheel.
 */
class ZoomWheelListener implements MouseWheelListener {

	GraphCanvas view;
	
	/**Creates a ZoomWheelListener instance for the given GraphCanvas.*/
	public ZoomWheelListener(GraphCanvas gv) {
		view=gv;
		// The constructor registers the listener on the canvas component, so creating an instance
		// enables it.
		gv.getCanvasComponent().addMouseWheelListener(this);
	}


	public void mouseWheelMoved(MouseWheelEvent e) {
		GraphicsState g = view.graphicsState;

		Object source = e.getSource();
		if (source instanceof ZoomableCanvas) {
			ZoomableCanvas canvas = (ZoomableCanvas)source;
			GraphicsState overview = (GraphicsState)canvas.getParent();

			// Only Boolean.TRUE enables zooming; a missing or other value returns early.
			boolean allowZooming = Boolean.TRUE.equals(
				overview.getClientProperty("Overview.AllowZooming"));
			if (allowZooming == false) {
				return;
			}

			// World coordinates under the pointer are taken before the zoom changes, for
			// comparison with those afterwards.
			double worldX = canvas.toWorldX(e.getX());
			double worldY = canvas.toWorldY(e.getY());
			double oldZoom = g.getZoom();

			int rotation = 0;
			// Block scrolls use the raw rotation and unit scrolls use the units to scroll. Only
			// the sign matters, since any nonzero amount applies one 1.25 step.
			if (e.getScrollType() == MouseWheelEvent.WHEEL_BLOCK_SCROLL) {
				rotation = e.getWheelRotation();
			}
			else 
			if (e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL) {
				rotation = e.getUnitsToScroll();
			}
			
			if (rotation != 0) {
				Point2D p1 = g.getViewPoint();
				double factor = 1.25;
				// A positive rotation zooms out, turning zoom 2 into 1.6; a negative one zooms in
				// to 2.5.
				if (rotation > 0) {
					g.setZoom(oldZoom / factor);
				} 
				else {
					g.setZoom(oldZoom * factor);
				}

				double newWorldX = canvas.toWorldX(e.getX());
				double newWorldY = canvas.toWorldY(e.getY());

				// Shifting by the difference puts the original world point back under the pointer.
				// For example, if it was at 100 and now maps to 90, the view point moves by +10.
				g.setViewPoint(
					p1.getX() + worldX
					- newWorldX,
					p1.getY() + worldY
					- newWorldY);
					
				view.updateFrom(g);
				
				g.updateView();
			}
		}
	}
}
