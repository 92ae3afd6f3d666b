/*
 * Tests view controls driven by dispatched events: a drag past the canvas edge starts a scroll
 * timer whose ticks move the view and send the last drag again, the zoom slider and the view's
 * zoom follow each other, and the wheel on a GraphCanvas zooms its master only when the
 * Overview.AllowZooming client property is set.
 */
package X.view;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JSlider;
import org.junit.Test;

public class ViewsTest {

	static GraphicsState sized(GraphicsState view, int size) {
		view.setSize(size, size);
		view.doLayout();
		return view;
	}

	/**
	 * Builds a button-1 event at (x, y) with a click count of 1 and a zero timestamp.
	 */
	static MouseEvent mouse(ZoomableCanvas canvas, int id, int x, int y) {
		return new MouseEvent(canvas, id, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false,
			MouseEvent.BUTTON1);
	}

	@Test
	public void dragOutsideTheCanvasScrollsUntilItComesBackOrIsReleased() {
		GraphicsState view = sized(new GraphicsState(), 100);
		view.setZoom(2);
		GraphViewController controller = new GraphViewController(view);
		// Ticks come from the test alone.
		controller.timer.setInitialDelay(60000);
		ZoomableCanvas canvas = view.getCanvasComponent();
		final List drags = new ArrayList();
		canvas.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				drags.add(e);
			}
		});
		// (130, -6) lies 30 pixels right of and 6 above the 100-wide canvas.
		canvas.dispatchEvent(mouse(canvas, MouseEvent.MOUSE_DRAGGED, 130, -6));
		assertTrue(controller.timer.isRunning());
		Point2D center = view.getCenter();
		controller.timer.getActionListeners()[0].actionPerformed(new ActionEvent(this, 0, null));
		// One tick shifts the center by +5 in x and -1 in y, toward the sides the pointer left by.
		assertEquals(center.getX() + 5, view.getCenter().getX(), 1e-9);
		assertEquals(center.getY() - 1, view.getCenter().getY(), 1e-9);
		// The tick sends the drag again at the pointer's last spot, so listeners see a second
		// drag, still at x 130.
		assertEquals(2, drags.size());
		assertEquals(130, ((MouseEvent) drags.get(1)).getX());
		// Dragging back inside stops the timer; leaving again on the left restarts it, and
		// releasing stops it.
		canvas.dispatchEvent(mouse(canvas, MouseEvent.MOUSE_DRAGGED, 50, 50));
		assertFalse(controller.timer.isRunning());
		canvas.dispatchEvent(mouse(canvas, MouseEvent.MOUSE_DRAGGED, -5, 50));
		assertTrue(controller.timer.isRunning());
		canvas.dispatchEvent(mouse(canvas, MouseEvent.MOUSE_RELEASED, -5, 50));
		assertFalse(controller.timer.isRunning());
	}

	@Test
	public void sliderSetsTheZoomAndFollowsItWithoutLoopingBack() {
		GraphicsState view = new GraphicsState();
		JSlider slider = (JSlider) new ZoomSliderPanel(view).getComponent(0);
		slider.setValue(100);
		assertEquals(10, view.getZoom(), 1e-9);
		slider.setValue(-100);
		assertEquals(0.1, view.getZoom(), 1e-9);
		view.setZoom(3);
		assertEquals(48, slider.getValue());
		// Setting the zoom to 3 moves the slider to 48, and the slider's own change does not feed
		// back, so the zoom stays exactly 3 instead of being reset from the slider value.
		assertEquals(3, view.getZoom(), 0);
	}

	@Test
	public void wheelZoomsTheMasterOnlyWhenAllowed() {
		GraphicsState master = sized(new GraphicsState(), 200);
		master.setZoom(2);
		GraphCanvas view = (GraphCanvas) sized(new GraphCanvas(master), 100);
		ZoomableCanvas canvas = view.getCanvasComponent();
		// Without the client property the wheel leaves the master's zoom at 2.
		canvas.dispatchEvent(wheel(canvas, 1));
		assertEquals(2, master.getZoom(), 0);
		view.putClientProperty("Overview.AllowZooming", Boolean.TRUE);
		canvas.dispatchEvent(wheel(canvas, 1));
		// One notch of rotation 1 divides the master's zoom by 1.25, from 2 to 1.6, and the view
		// recenters on the master; rotation -1 multiplies it back to 2.
		assertEquals(1.6, master.getZoom(), 1e-9);
		assertEquals(master.getCenter().getX(), view.getCenter().getX(), 1e-9);
		assertEquals(master.getCenter().getY(), view.getCenter().getY(), 1e-9);
		canvas.dispatchEvent(wheel(canvas, -1));
		assertEquals(2, master.getZoom(), 1e-9);
	}

	static MouseWheelEvent wheel(ZoomableCanvas canvas, int rotation) {
		// A wheel event at (10, 10) with unit scrolling, 3 units per notch and the given rotation.
		return new MouseWheelEvent(canvas, MouseEvent.MOUSE_WHEEL, 0, 0, 10, 10, 0, false,
			MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, rotation);
	}
}
