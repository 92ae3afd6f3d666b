/*
 * A BaseNode whose content is read as a ContentNode and whose edit policy is a
 * LayoutNodeEditPolicy bound to this node.
 */
package X.view;

import X.graph.BaseNode;

public class LayoutNode
    extends BaseNode
{

    public LayoutNode()
    {
    }

    public LayoutNode(EditPolicy editPolicy)
		{
			super(editPolicy);
		}

	public ContentNode getContentNode()
    {
        return (ContentNode)getContent();
    }

    public EditPolicy createEditPolicy()
    {
        return new LayoutNodeEditPolicy(this);
    }
}
