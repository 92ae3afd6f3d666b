package X.graph;

import X.view.EdgeRealizer;

/**
 * A graph edge between two nodes, drawn by its realizer once it is routed.
 */
public class Edge {

	private final Node source;
	private final Node target;
	private EdgeRealizer realizer;

	public Edge(Node source, Node target) {
		this.source = source;
		this.target = target;
	}

	public Node getSource() {
		return source;
	}

	public Node getTarget() {
		return target;
	}

	public EdgeRealizer getRealizer() {
		return realizer;
	}

	public void setRealizer(EdgeRealizer realizer) {
		this.realizer = realizer;
	}
}
