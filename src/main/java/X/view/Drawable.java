package X.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself and reports the bounds it paints in.
 */
public interface Drawable {

	void paint(Graphics2D gfx);

	Rectangle getBounds();
}

/* end of file */
