package X.layout;

import X.graph.Edge;
import X.graph.Node;
import X.v.hierarchy.Hierarchy;
import X.view.RealizerNode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies nodes, their parents and the edges between them from one graph into another.
 */
public class GraphCopier {

	private final CopyHandler handler;

	public GraphCopier(CopyHandler handler) {
		this.handler = handler;
	}

	/**
	 * Each node gets a copy with the same realizer. A copy's parent is the copy of its node's
	 * parent, where that was copied. An edge is copied where both its ends were; the handler sees
	 * the copy before it is added to the target.
	 */
	public void copy(RealizerNode source, List nodes, List edges, RealizerNode target) {
		Map copies = new HashMap();
		for (int i = 0; i < nodes.size(); i++) {
			Node node = (Node) nodes.get(i);
			Node copy = new Node(node.getRealizer());
			copies.put(node, copy);
			target.addNode(copy);
		}
		Hierarchy from = source.getHierarchy();
		for (int i = 0; i < nodes.size(); i++) {
			Node parent = (Node) copies.get(from.getParentNode((Node) nodes.get(i)));
			if (parent != null) {
				target.getHierarchy().setParentNode((Node) copies.get(nodes.get(i)), parent);
			}
		}
		for (int i = 0; i < edges.size(); i++) {
			Edge edge = (Edge) edges.get(i);
			Node s = (Node) copies.get(edge.getSource());
			Node t = (Node) copies.get(edge.getTarget());
			if (s != null && t != null) {
				Edge copy = new Edge(s, t);
				handler.edgeCopied(copy);
				target.addEdge(copy);
			}
		}
	}
}
