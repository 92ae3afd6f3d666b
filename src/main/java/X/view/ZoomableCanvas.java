package X.view;

import java.awt.Graphics;
import java.awt.Graphics2D;
import javax.swing.JComponent;

/**
 * The canvas of a GraphicsState: paints its content at the state's zoom and view point.
 */
public class ZoomableCanvas extends JComponent {

	private GraphicsState getState() {
		return (GraphicsState) getParent();
	}

	public double toWorldX(int x) {
		return getState().getViewPoint().getX() + x / getState().getZoom();
	}

	public double toWorldY(int y) {
		return getState().getViewPoint().getY() + y / getState().getZoom();
	}

	protected void paintComponent(Graphics g) {
		GraphicsState state = getState();
		Graphics2D gfx = (Graphics2D) g.create();
		gfx.scale(state.getZoom(), state.getZoom());
		gfx.translate(-state.getViewPoint().getX(), -state.getViewPoint().getY());
		state.getContent().paint(gfx);
		gfx.dispose();
	}
}

/* end of file */
