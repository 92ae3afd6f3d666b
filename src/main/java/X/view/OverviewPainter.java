/*
 * Paints the primary item and, while the owning overview is active, either its node realizer or
 * its edge on top. The bounds are widened to cover that extra drawing.
 */
package X.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class OverviewPainter extends RealizerNode implements Drawable {

	private final OverviewView owner;

	OverviewPainter(OverviewView owner) {
		this.owner = owner;
	}

	public void paint(Graphics2D gfx) {
		getPrimaryDrawable(getPrimaryItem()).paint(gfx);
		if (OverviewView.isActive(owner)) {
			if (owner.isNodePaintingEnabled() && null != OverviewView.getNodeRealizer(owner)) {
				owner.paintNode(gfx, OverviewView.getNodeRealizer(owner));
				// Node painting takes precedence: once a node is painted, the edge is skipped even
				// if one is set.
				return;
			}
			if (null != OverviewView.getEdge(owner)) {
				owner.paintEdge(gfx, owner.getGraph().getRealizer(OverviewView.getEdge(owner)));
			}
		}
	}

	public Rectangle getBounds() {
		// The edge shape and the node box are added independently of paint's precedence, so the
		// bounds can exceed what was drawn.
		Rectangle r = getBaseBounds();
		if (OverviewView.isActive(owner)) {
			if (null != OverviewView.getEdge(owner)) {
				EdgeRealizer er = owner.getGraph().getRealizer(OverviewView.getEdge(owner));
				r = r.union(owner.getEdgeShape(er)
					.getBounds()).getBounds();
			}
			if (owner.isNodePaintingEnabled() && null != OverviewView.getNodeRealizer(owner)) {
				X.geom.Rect box = OverviewView.getNodeRealizer(owner).getBoundingBox();
				// Adding both corners grows r in place to enclose the node's bounding box.
				r.add(box.getX(), box.getY());
				r.add(box.getX() + box.getWidth(), box.getY() + box.getHeight());
			}
		}
		return r;
	}
	
}

/* end of file */
