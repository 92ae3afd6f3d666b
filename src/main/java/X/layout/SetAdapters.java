package X.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns collections of nodes or edges into lists, in the collection's order.
 */
public final class SetAdapters {

	private SetAdapters() {
	}

	public static List toNodeList(Collection nodes) {
		return new ArrayList(nodes);
	}

	public static List toEdgeList(Collection edges) {
		return new ArrayList(edges);
	}
}
