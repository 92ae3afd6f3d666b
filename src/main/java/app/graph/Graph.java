/*
 * Keeps one record per node made here, in a map keyed by node; createEdge stores no edge and only
 * counts it at both ends.
 */
package app.graph;

import java.util.HashMap;
import java.util.Map;

/**
 * A graph of nodes, each with its record.
 */
public class Graph {

	private final Map data = new HashMap();

	public Node createNode() {
		Node node = new Node();
		data.put(node, new GraphElement());
		return node;
	}

	public void createEdge(Node source, Node target) {
		// dataOf gives null for a foreign node, so this throws.
		dataOf(source).edgeCount++;
		dataOf(target).edgeCount++;
	}

	public GraphElement dataOf(Node node) {
		return (GraphElement) data.get(node);
	}
}
