package X.view;

import java.awt.BorderLayout;
import java.awt.geom.Point2D;
import javax.swing.JPanel;

/**
 * A zoomable view of a graph. Its canvas shows the world from the view point at its top-left
 * corner, scaled by the zoom.
 */
public class GraphicsState extends JPanel {

	private final ZoomableCanvas canvas = new ZoomableCanvas();
	private double zoom = 1;
	private double viewX;
	private double viewY;
	private RealizerNode graph = new RealizerNode();

	public GraphicsState() {
		super(new BorderLayout());
		add(canvas, BorderLayout.CENTER);
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double zoom) {
		double old = this.zoom;
		this.zoom = zoom;
		firePropertyChange("zoom", old, zoom);
	}

	public Point2D getViewPoint() {
		return new Point2D.Double(viewX, viewY);
	}

	public void setViewPoint(double x, double y) {
		viewX = x;
		viewY = y;
	}

	/**
	 * Returns the world point at the canvas centre.
	 */
	public Point2D getCenter() {
		return new Point2D.Double(viewX + canvas.getWidth() / (2 * zoom),
			viewY + canvas.getHeight() / (2 * zoom));
	}

	public void setCenter(double x, double y) {
		setViewPoint(x - canvas.getWidth() / (2 * zoom), y - canvas.getHeight() / (2 * zoom));
	}

	public ZoomableCanvas getCanvasComponent() {
		return canvas;
	}

	public void updateView() {
		canvas.repaint();
	}

	public RealizerNode getGraph() {
		return graph;
	}

	public void setGraph(RealizerNode graph) {
		RealizerNode old = this.graph;
		this.graph = graph;
		firePropertyChange("graph", old, graph);
	}

	/**
	 * Returns what the canvas paints.
	 */
	public Drawable getContent() {
		return getGraph();
	}
}

/* end of file */
