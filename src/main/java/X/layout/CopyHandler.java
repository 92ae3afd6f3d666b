package X.layout;

/**
 * Told of each edge that a GraphCopier copies, before the copy is added to its graph.
 */
public interface CopyHandler {

	void edgeCopied(X.graph.Edge copy);
}
