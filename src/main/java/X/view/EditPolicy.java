package X.view;

import X.graph.BaseNode;

/**
 * How a node is edited; bound to its host node.
 */
public interface EditPolicy {

	BaseNode getHost();
}

/* end of file */
