package X.view;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Routes the edges of a source graph, into a target graph where the router copies them.
 */
public abstract class RouterBase {

	private final RealizerNode source;
	private final RealizerNode target;

	/** the edges of the current route call, in their given order */
	protected Set edges = new LinkedHashSet();

	public RouterBase(RealizerNode source, X.layout.GraphFactory factory, RealizerNode target) {
		this.source = source;
		this.target = target;
	}

	public RealizerNode getSourceRealizer() {
		return source;
	}

	public RealizerNode getTargetRealizer() {
		return target;
	}

	public void route(Collection edges) {
		this.edges.clear();
		this.edges.addAll(edges);
		routeAll();
	}

	protected abstract void routeAll();

	protected abstract EdgeRealizer findPath(X.graph.Node source, X.graph.Node target);
}

/* end of file */
