package X.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.Timer;

/**
 * Mouse controller of a GraphicsState: while a drag stays outside the canvas, it scrolls the
 * view towards the mouse.
 */
public class GraphViewController extends MouseAdapter {

	private static boolean legacyEventMode;

	GraphicsState view;

	private final AutoScrollAction autoScroll = new AutoScrollAction(this);

	final Timer timer = new Timer(50, autoScroll);

	public GraphViewController(GraphicsState view) {
		this.view = view;
		view.getCanvasComponent().addMouseListener(this);
		view.getCanvasComponent().addMouseMotionListener(this);
	}

	static boolean isLegacyEventMode() {
		return legacyEventMode;
	}

	static void setLegacyEventMode(boolean legacy) {
		legacyEventMode = legacy;
	}

	public void mouseDragged(MouseEvent e) {
		autoScroll.deltaX = outside(e.getX(), e.getComponent().getWidth());
		autoScroll.deltaY = outside(e.getY(), e.getComponent().getHeight());
		if (autoScroll.deltaX == 0 && autoScroll.deltaY == 0) {
			timer.stop();
			return;
		}
		autoScroll.lastMouseEvent = e;
		timer.start();
	}

	public void mouseReleased(MouseEvent e) {
		timer.stop();
	}

	/**
	 * Pixels from p to the range 0 to size, negative below it.
	 */
	private static int outside(int p, int size) {
		return p < 0 ? p : Math.max(0, p - size);
	}
}

/* end of file */
