/*
 * Checks that PathGeometry.sortByPivot orders paths by comparing them point by point on their
 * distance to the pivot, measured after the given transform.
 */
package X.view;

import static org.junit.Assert.assertEquals;

import X.q.PlanarPoint;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PathGeometryTest {

	/**
	 * Builds a polyline along the x axis through the given x values, starting with a move to the
	 * first.
	 */
	static GeneralPath path(double[] xs) {
		GeneralPath path = new GeneralPath();
		path.moveTo(xs[0], 0);
		for (int i = 1; i < xs.length; i++) {
			path.lineTo(xs[i], 0);
		}
		return path;
	}

	@Test
	public void sortsPathsPointByPointByDistanceToThePivot() {
		GeneralPath longer = path(new double[] {1, 2, 3});
		GeneralPath shorter = path(new double[] {1, 2});
		GeneralPath fartherSecond = path(new double[] {1, 9});
		GeneralPath fartherFirst = path(new double[] {5, 0});
		List paths = Arrays.asList(new Object[] {fartherFirst, fartherSecond, shorter, longer});
		// Moved 10 to the right, the paths lie right of the pivot at 10.
		new PathGeometry().sortByPivot(paths, AffineTransform.getTranslateInstance(10, 0),
			new PlanarPoint(10, 0));
		// After the shift, fartherFirst's first point is 5 from the pivot and the others' are 1,
		// so it goes last; at the second point fartherSecond's 9 loses to 2; longer and shorter
		// tie until shorter runs out, and longer comes first.
		assertEquals(Arrays.asList(new Object[] {longer, shorter, fartherSecond, fartherFirst}), paths);
	}
}
