package app.graph;

/**
 * A node's record in its Graph.
 */
public class GraphElement {

	int edgeCount;

	/**
	 * Returns the number of edges at the node; a self-loop counts twice.
	 */
	public int degree() {
		return edgeCount;
	}
}
