/*
 * Exercises painting helpers with a Drawable that logs its name: CompositeShape unites its
 * children's bounds and paints them in the order added, CompositeRealizer paints its primary
 * before its secondary and reports only the primary's bounds, the marker realizers hand back the
 * caller's stroke, and ColorRamp blends two colors or fills in a missing one.
 */
package X.view;

import static org.junit.Assert.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DrawingTest {

	/** Reports fixed bounds and logs its name when painted. */
	static class Logged implements Drawable {
		final String name;
		final Rectangle bounds;
		final List log;

		Logged(String name, Rectangle bounds, List log) {
			this.name = name;
			this.bounds = bounds;
			this.log = log;
		}

		public void paint(Graphics2D gfx) {
			log.add(name);
		}

		public Rectangle getBounds() {
			// Returns a copy, so a caller that changes the rectangle it receives leaves later
			// results of getBounds unchanged.
			return new Rectangle(bounds);
		}
	}

	static Graphics2D graphics() {
		// Gives a 40 by 40 canvas to paint on; the composite tests read only the log, not the
		// pixels.
		return new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB).createGraphics();
	}

	@Test
	public void compositeShapeUnitesBoundsPaintsInOrderAndRemoves() {
		List log = new ArrayList();
		CompositeShape shape = new CompositeShape();
		assertEquals(-1, shape.getBounds().width);
		Logged a = new Logged("a", new Rectangle(0, 0, 10, 10), log);
		shape.addShape(a);
		shape.addShape(new Logged("b", new Rectangle(20, 5, 10, 10), log));
		shape.addShape(new GridRealizer());
		// The union of (0, 0, 10, 10) and (20, 5, 10, 10) spans x 0 to 30 and y 0 to 15, and the
		// GridRealizer added third leaves the union at that size.
		assertEquals(new Rectangle(0, 0, 30, 15), shape.getBounds());
		shape.paint(graphics());
		// Only the two Logged children write to the log, so the list shows that they were painted
		// in the order they were added.
		assertEquals(Arrays.asList(new Object[] {"a", "b"}), log);
		assertTrue(shape.removeShape(a));
		// A second removal of the same child returns false, and the bounds shrink to those of
		// child b alone.
		assertFalse(shape.removeShape(a));
		assertEquals(new Rectangle(20, 5, 10, 10), shape.getBounds());
	}

	@Test
	public void compositeRealizerPaintsPrimaryThenSecondary() {
		List log = new ArrayList();
		CompositeRealizer realizer = new CompositeRealizer();
		// The secondary is set first and is the larger, yet it paints second and does not enter
		// the bounds.
		realizer.setSecondaryItem(new Logged("secondary", new Rectangle(0, 0, 50, 50), log));
		realizer.setPrimaryItem(new Logged("primary", new Rectangle(1, 2, 3, 4), log));
		realizer.paint(graphics());
		assertEquals(Arrays.asList(new Object[] {"primary", "secondary"}), log);
		assertEquals(new Rectangle(1, 2, 3, 4), realizer.getBounds());
	}

	@Test
	public void markersPaintWithTheMarkerStrokeAndGiveTheCallersBack() {
		// The bar lies at x 20 and the ellipse's left edge at x 10; the caller's wide stroke would
		// also cover x 22 and x 12.
		RealizerBase[] markers = {new GridRealizer(), new EllipseRealizer()};
		// Each row pairs a column that the marker's own stroke blackens with one that only the
		// caller's 6-wide stroke would reach; both are read on row 20, the y of the translated
		// origin.
		int[][] drawn = {{20, 22}, {10, 12}};
		for (int i = 0; i < markers.length; i++) {
			BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
			Graphics2D gfx = image.createGraphics();
			Stroke wide = new BasicStroke(6);
			gfx.setStroke(wide);
			gfx.setColor(Color.BLACK);
			gfx.translate(30, 20);
			markers[i].paint(gfx);
			// The very same Stroke object must be back on the Graphics2D after paint, not merely
			// an equal one.
			assertSame(wide, gfx.getStroke());
			assertEquals(Color.BLACK.getRGB(), image.getRGB(drawn[i][0], 20));
			assertNotEquals(Color.BLACK.getRGB(), image.getRGB(drawn[i][1], 20));
		}
	}

	@Test
	public void colorRampInterpolatesAndFillsInAMissingColor() {
		ColorRamp ramp = ColorRamp.createRamp(Color.BLACK, Color.WHITE);
		assertEquals(Color.BLACK, ramp.colorAt(0));
		assertEquals(Color.WHITE, ramp.colorAt(1));
		// Midway between 0 and 255 each channel lands on 127, so the blend rounds 127.5 down.
		assertEquals(new Color(127, 127, 127), ramp.colorAt(0.5));
		// With one end missing, the ramp uses the other color at zero alpha there, so that end is
		// transparent but keeps its RGB.
		assertEquals(new Color(255, 0, 0, 0), ColorRamp.createRamp(Color.RED, null).colorAt(1));
		assertEquals(new Color(0, 0, 255, 0), ColorRamp.createRamp(null, Color.BLUE).colorAt(0));
		assertNull(ColorRamp.createRamp(null, null));
	}
}
