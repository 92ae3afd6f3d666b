/*
 * Each time it fires, pans the owner's view by deltaX and deltaY and repaints. If a mouse event
 * was recorded, it then replays that event's position as a synthetic drag on the canvas.
 */
package X.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

final class AutoScrollAction implements ActionListener {

	MouseEvent lastMouseEvent;
	int deltaX;
	int deltaY;

	private final GraphViewController owner;

	AutoScrollAction(GraphViewController owner) {
		this.owner = owner;
	}


	public void actionPerformed(ActionEvent actionEvent) {
		if (null == owner.view) {
			return;
		}
		Point2D p = owner.view.getCenter();
		double zoom = owner.view.getZoom();
		// Dividing by three times the zoom scales the screen delta into world units. For example,
		// deltaX 30 at zoom 2 moves the center by 5.
		owner.view.setCenter(p.getX() + (deltaX / (3.0d * zoom)),
			p.getY() + (deltaY / (3.0d * zoom)));
		owner.view.updateView();
		if (null != lastMouseEvent) {
			MouseEvent event = null;
			// The shared legacy flag starts this branch. If the constructor that takes a button
			// throws LinkageError, the flag is set. The branch below then builds the event without
			// the button, with time 0, for this call and every later one.
			if (!GraphViewController.isLegacyEventMode()) {
				try {
					event = new MouseEvent(
						owner.view.getCanvasComponent(),
						MouseEvent.MOUSE_DRAGGED,
						actionEvent.getWhen(),
						lastMouseEvent.getModifiers(),
						lastMouseEvent.getX(),
						lastMouseEvent.getY(),
						lastMouseEvent.getClickCount(),
						lastMouseEvent.isPopupTrigger(),
						lastMouseEvent.getButton());
				} catch (LinkageError e) {
					// constructor with button is unavailable, use the one without it from now on
					GraphViewController.setLegacyEventMode(true);
				}
			}
			if (GraphViewController.isLegacyEventMode()) {
				event = new MouseEvent(owner.view.getCanvasComponent(),
					MouseEvent.MOUSE_DRAGGED,
					0,
					lastMouseEvent.getModifiers(),
					lastMouseEvent.getX(),
					lastMouseEvent.getY(),
					lastMouseEvent.getClickCount(),
					lastMouseEvent.isPopupTrigger());
			}
			// The drag is sent at the last recorded screen position while the content has moved
			// underneath. Canvas listeners then see the pointer over new world coordinates.
			owner.view.getCanvasComponent().dispatchEvent(event);
		}
	}
}
