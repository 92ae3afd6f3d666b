package X.view;

import X.graph.BaseNode;

/**
 * The edit policy of a LayoutNode.
 */
class LayoutNodeEditPolicy implements EditPolicy {

	private final LayoutNode host;

	LayoutNodeEditPolicy(LayoutNode host) {
		this.host = host;
	}

	public BaseNode getHost() {
		return host;
	}
}

/* end of file */
