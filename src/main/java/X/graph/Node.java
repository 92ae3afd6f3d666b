package X.graph;

import X.view.NodeRealizer;

/**
 * A graph node, drawn by its realizer.
 */
public class Node {

	private final NodeRealizer realizer;

	public Node(NodeRealizer realizer) {
		this.realizer = realizer;
	}

	public NodeRealizer getRealizer() {
		return realizer;
	}
}
