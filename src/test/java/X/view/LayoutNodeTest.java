/*
 * Checks that a LayoutNode returns the content it was given and builds a new EditPolicy on each
 * createEditPolicy call, hosted by that node.
 */
package X.view;

import static org.junit.Assert.*;

import org.junit.Test;

public class LayoutNodeTest {

	@Test
	public void givesItsContentAndANewBoundPolicyOnEachCall() {
		LayoutNode node = new LayoutNode();
		ContentNode content = new ContentNode();
		node.setContent(content);
		assertSame(content, node.getContentNode());
		EditPolicy policy = node.createEditPolicy();
		assertNotSame(policy, node.createEditPolicy());
		assertSame(node, policy.getHost());
	}
}
