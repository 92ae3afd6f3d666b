package X.view;

import java.awt.Graphics2D;

/**
 * Painting callbacks for a single node or edge realizer, matching the paintNode and paintEdge
 * calls made by OverviewPainter.
 */
interface PainterDelegate {

	Realizer getRealizer();

	/**
	 * Paints the given node realizer.
	 * @param gfx graphics to be drawn.
	 * @param nr node realizer.
	 */
	void paintNode(Graphics2D gfx, NodeRealizer nr);

	/**
	 * Paints the given edge realizer.
	 * @param gfx graphics to be drawn.
	 * @param er edge realizer.
	 */
	void paintEdge(Graphics2D gfx, EdgeRealizer er);
}
