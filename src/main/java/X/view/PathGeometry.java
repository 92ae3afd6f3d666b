package X.view;

import X.q.PlanarPoint;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.Collections;
import java.util.List;

/**
 * Orders paths by how near their points lie to a pivot.
 */
public class PathGeometry {

	/**
	 * Sorts the GeneralPaths, transformed by at, so that paths nearer the pivot come first.
	 */
	public void sortByPivot(List paths, AffineTransform at, PlanarPoint pivot) {
		Collections.sort(paths, new PivotDistanceComparator(this, at, new double[6], new double[6], pivot));
	}

	static double pivotDistance(PathGeometry geometry, double x1, double y1, double x2, double y2) {
		return Point2D.distance(x1, y1, x2, y2);
	}
}

/* end of file */
