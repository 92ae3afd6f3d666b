/*
 * Contract for testing and marking nodes as groups and for reaching a node's parent group.
 */
package X.view;

import X.base.Node;

interface HierarchyAccessor {

	boolean isGroup(Node n);

	void setGroup(Node n);

	HierarchyAccessor getParentGroup(Node n);
}
