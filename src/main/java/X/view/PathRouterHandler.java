package X.view;

import java.awt.geom.GeneralPath;

/**
 * Gives each edge that a PathRouter copies the path that the router finds between its ends.
 */
class PathRouterHandler implements X.layout.CopyHandler {

	private final PathRouter router;

	PathRouterHandler(PathRouter router) {
		this.router = router;
	}

	public void edgeCopied(X.graph.Edge copy) {
		copy.setRealizer(router.findPath(copy.getSource(), copy.getTarget()));
	}

	/**
	 * Returns a straight path between the centres of the two nodes' boxes.
	 */
	static EdgeRealizer createRealizer(X.graph.Node source, X.graph.Node target) {
		X.geom.Rect from = source.getRealizer().getBoundingBox();
		X.geom.Rect to = target.getRealizer().getBoundingBox();
		GeneralPath path = new GeneralPath();
		path.moveTo(from.getCenterX(), from.getCenterY());
		path.lineTo(to.getCenterX(), to.getCenterY());
		return new EdgeRealizer(path);
	}
}

/* end of file */
