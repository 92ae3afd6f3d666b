package X.v.hierarchy;

import X.graph.Edge;
import X.graph.Node;
import X.view.RealizerNode;
import java.util.HashMap;
import java.util.Map;

/**
 * The nesting of a graph's nodes in groups, and the real ends of its inter-edges.
 */
public class Hierarchy {

	private final Map parents = new HashMap();

	/** inter-edge to its real source and target */
	private final Map realEnds = new HashMap();

	public Hierarchy(RealizerNode graph) {
		graph.setHierarchy(this);
	}

	/**
	 * Returns null for a node at the top.
	 */
	public Node getParentNode(Node node) {
		return (Node) parents.get(node);
	}

	public void setParentNode(Node node, Node parent) {
		parents.put(node, parent);
	}

	public boolean isInterEdge(Edge edge) {
		return realEnds.containsKey(edge);
	}

	public Node getRealSource(Edge edge) {
		return ((Node[]) realEnds.get(edge))[0];
	}

	public Node getRealTarget(Edge edge) {
		return ((Node[]) realEnds.get(edge))[1];
	}

	/**
	 * Marks the edge as an inter-edge between the given real ends.
	 */
	public void setRealEnds(Edge edge, Node source, Node target) {
		realEnds.put(edge, new Node[] {source, target});
	}
}
