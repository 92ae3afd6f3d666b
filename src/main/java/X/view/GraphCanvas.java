package X.view;

import java.awt.geom.Point2D;

/**
 * A view that follows a master GraphicsState: it shows the master's graph and centres on the
 * master.
 */
public class GraphCanvas extends GraphicsState {

	GraphicsState graphicsState;

	public GraphCanvas(GraphicsState master) {
		graphicsState = master;
		new ZoomWheelListener(this);
	}

	public RealizerNode getGraph() {
		return graphicsState.getGraph();
	}

	public void updateFrom(GraphicsState g) {
		Point2D center = g.getCenter();
		setCenter(center.getX(), center.getY());
		updateView();
	}
}

/* end of file */
