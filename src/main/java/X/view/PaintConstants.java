package X.view;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * Painting constants shared by the realizers.
 */
final class PaintConstants {

	static final Stroke MARKER_STROKE = new BasicStroke();
}

/* end of file */
