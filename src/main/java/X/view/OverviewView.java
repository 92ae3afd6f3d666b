/*
 * Shows a master view's graph through an OverviewPainter that it attaches to that graph and paints
 * instead of the graph itself. It also holds a node realizer and an edge to highlight, an active
 * flag and a node-painting flag, all of which only the package-level static accessors hand out.
 * Highlighted shapes use one red.
 */
package X.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * An overview of a master view's graph that can highlight one node or edge of it.
 */
public class OverviewView extends GraphCanvas {

	private static final Color HIGHLIGHT = Color.RED;

	/**
	 * The painter that getContent hands to the canvas; refresh creates it once.
	 */
	private OverviewPainter node;
	private boolean active;
	private NodeRealizer nodeRealizer;
	private X.graph.Edge edge;
	private boolean nodePaintingEnabled = true;

	public OverviewView(GraphicsState master) {
		super(master);
		// Listens for the master swapping its graph.
		master.addPropertyChangeListener("graph", new PropertyChangeHandler(this));
		refresh();
	}

	static boolean isActive(OverviewView o) {
		return o.active;
	}

	static NodeRealizer getNodeRealizer(OverviewView o) {
		return o.nodeRealizer;
	}

	static X.graph.Edge getEdge(OverviewView o) {
		return o.edge;
	}

	static OverviewPainter node(OverviewView o) {
		return o.node;
	}

	static void node(OverviewView o, OverviewPainter value) {
		o.node = value;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Replaces both at once, so passing null for one clears it.
	 */
	public void highlight(NodeRealizer nodeRealizer, X.graph.Edge edge) {
		this.nodeRealizer = nodeRealizer;
		this.edge = edge;
	}

	public boolean isNodePaintingEnabled() {
		return nodePaintingEnabled;
	}

	public void setNodePaintingEnabled(boolean enabled) {
		nodePaintingEnabled = enabled;
	}

	/**
	 * Fills the box, where NodeRealizer.paint only outlines it.
	 */
	public void paintNode(Graphics2D gfx, NodeRealizer nr) {
		gfx.setColor(HIGHLIGHT);
		gfx.fill(nr.getBoundingBox());
	}

	public void paintEdge(Graphics2D gfx, EdgeRealizer er) {
		gfx.setColor(HIGHLIGHT);
		gfx.draw(getEdgeShape(er));
	}

	Shape getEdgeShape(EdgeRealizer er) {
		return er.getPath();
	}

	/**
	 * Makes a painter for the master's graph when there is none, then repaints.
	 */
	public void refresh() {
		// This guard stops a second refresh from attaching another painter; attach makes the
		// master's graph the painter's primary item.
		if (node == null) {
			node = new OverviewPainter(this);
			getGraph().attach(node);
		}
		updateView();
	}

	/**
	 * ZoomableCanvas paints this painter rather than the graph.
	 */
	public Drawable getContent() {
		return node;
	}
}

/* end of file */
