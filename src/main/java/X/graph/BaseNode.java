package X.graph;

import X.view.EditPolicy;

/**
 * A node of the layout that holds content and an edit policy.
 */
public class BaseNode {

	private final EditPolicy editPolicy;
	private Object content;

	public BaseNode() {
		this(null);
	}

	public BaseNode(EditPolicy editPolicy) {
		this.editPolicy = editPolicy;
	}

	public EditPolicy getEditPolicy() {
		return editPolicy;
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}
}
