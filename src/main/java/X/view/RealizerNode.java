package X.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A graph of nodes and edges that is also a node of the drawing, showing a primary and a
 * secondary item.
 */
public class RealizerNode implements Drawable, X.layout.GraphFactory {

	private Object primaryItem;
	private Object secondaryItem;
	private final List nodes = new ArrayList();
	private final List edges = new ArrayList();
	private X.v.hierarchy.Hierarchy hierarchy;

	public Object getPrimaryItem() {
		return primaryItem;
	}

	public void setPrimaryItem(Object item) {
		primaryItem = item;
	}

	public Object getSecondaryItem() {
		return secondaryItem;
	}

	public void setSecondaryItem(Object item) {
		secondaryItem = item;
	}

	public Drawable getPrimaryDrawable(Object item) {
		return (Drawable) item;
	}

	public Drawable getSecondaryDrawable(Object item) {
		return (Drawable) item;
	}

	public Rectangle getBaseBounds() {
		return getPrimaryDrawable(getPrimaryItem()).getBounds();
	}

	/**
	 * Makes this graph the given node's primary item.
	 */
	public void attach(RealizerNode node) {
		node.setPrimaryItem(this);
	}

	/**
	 * Undoes attach, if the node still shows this graph.
	 */
	public void detach(RealizerNode node) {
		if (node.getPrimaryItem() == this) {
			node.setPrimaryItem(null);
		}
	}

	public void addNode(X.graph.Node node) {
		nodes.add(node);
	}

	public void addEdge(X.graph.Edge edge) {
		edges.add(edge);
	}

	public List getNodes() {
		return nodes;
	}

	public List getEdges() {
		return edges;
	}

	public EdgeRealizer getRealizer(X.graph.Edge edge) {
		return edge.getRealizer();
	}

	/**
	 * Edges come first, so nodes are painted on top. Edges that are not routed yet have no
	 * realizer and are left out.
	 */
	private CompositeShape getShape() {
		CompositeShape shape = new CompositeShape();
		for (int i = 0; i < edges.size(); i++) {
			EdgeRealizer er = getRealizer((X.graph.Edge) edges.get(i));
			if (er != null) {
				shape.addShape(er);
			}
		}
		for (int i = 0; i < nodes.size(); i++) {
			shape.addShape(((X.graph.Node) nodes.get(i)).getRealizer());
		}
		return shape;
	}

	public void paint(Graphics2D gfx) {
		getShape().paint(gfx);
	}

	public Rectangle getBounds() {
		return getShape().getBounds();
	}

	public X.layout.GraphFactory getGraph() {
		return this;
	}

	public Object createGraph() {
		return new RealizerNode();
	}

	public X.v.hierarchy.Hierarchy getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(X.v.hierarchy.Hierarchy hierarchy) {
		this.hierarchy = hierarchy;
	}
}

/* end of file */
