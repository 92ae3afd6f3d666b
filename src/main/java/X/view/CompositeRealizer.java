/*
 * Paints the primary item's drawable, then the secondary item's over it; bounds come only from the
 * base bounds.
 */
package X.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class CompositeRealizer extends RealizerNode implements Drawable {

	public void paint(Graphics2D gfx) {
		getPrimaryDrawable(getPrimaryItem()).paint(gfx);
		getSecondaryDrawable(getSecondaryItem()).paint(gfx);
	}

	public Rectangle getBounds() {
		return getBaseBounds();
	}

}

/* end of file */
