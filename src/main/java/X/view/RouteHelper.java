package X.view;

import java.util.Iterator;
import java.util.Set;

/**
 * Routes edges in place with straight paths.
 */
final class RouteHelper {

	private RouteHelper() {
	}

	/**
	 * Each edge with both ends among the nodes gets a straight path between them.
	 */
	static void route(Set nodes, Set edges) {
		for (Iterator iterator = edges.iterator(); iterator.hasNext();) {
			X.graph.Edge edge = (X.graph.Edge) iterator.next();
			if (nodes.contains(edge.getSource()) && nodes.contains(edge.getTarget())) {
				edge.setRealizer(PathRouterHandler.createRealizer(edge.getSource(), edge.getTarget()));
			}
		}
	}
}

/* end of file */
