/*
 * Orders GeneralPath objects by walking their transformed, flattened outlines in step and
 * comparing each point's distance from a pivot point via PathGeometry.pivotDistance. The first
 * unequal distance decides, and a path with more points sorts first. The coordinate buffers are
 * overwritten on every call, so one instance must not serve concurrent sorts.
 */
package X.view;

import X.q.PlanarPoint;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.Comparator;

class PivotDistanceComparator implements Comparator {
    private final PathGeometry pathGeometry;
    private final AffineTransform at;
    private final double[] cur1;
    private final double[] cur2;
    private final PlanarPoint pivotP;

    PivotDistanceComparator(final PathGeometry pathGeometry, final AffineTransform at, final double[] cur1,
            final double[] cur2, final PlanarPoint pivotP) {
        this.pathGeometry = pathGeometry;
        this.at = at;
        this.cur1 = cur1;
        this.cur2 = cur2;
        this.pivotP = pivotP;
    }

    @Override
    public int compare(final Object objA, final Object objB) {
        // The flag is read once, so it stays fixed for the whole comparison. When it is set, no
        // points are compared: the result is 0 if the second path is empty, else 1.
        final boolean breakLoops = EdgeRealizer.breakLoops;
        final GeneralPath path1 = (GeneralPath) objA;
        final GeneralPath path2 = (GeneralPath) objB;
        // Flatness 1.0 turns curves into line segments, so currentSegment writes only one x,y pair
        // into each buffer.
        final PathIterator it1 = path1.getPathIterator(this.at, 1.0);
        final PathIterator it2 = path2.getPathIterator(this.at, 1.0);
        boolean done;
        // Walk both flattened paths in step; the first differing pivot distance decides the order.
        while (true) {
            if (!it1.isDone()) {
                done = it2.isDone();
                if (breakLoops) {
                    break;
                }
                if (done) {
                    return -1;
                }
                it1.currentSegment(this.cur1);
                it2.currentSegment(this.cur2);
                final double distance1 = PathGeometry.pivotDistance(this.pathGeometry, this.cur1[0], this.cur1[1],
                        this.pivotP.x, this.pivotP.y);
                final double distance2 = PathGeometry.pivotDistance(this.pathGeometry, this.cur2[0], this.cur2[1],
                        this.pivotP.x, this.pivotP.y);
                if (distance1 < distance2) {
                    return -1;
                }
                if (distance1 > distance2) {
                    return 1;
                }
                it1.next();
                it2.next();
                if (!breakLoops) {
                    continue;
                }
            }
            done = it2.isDone();
            break;
        }
        // Reached once the first path is exhausted. Paths of equal length give 0; otherwise the
        // second path has points left and sorts first.
        if (!done) {
            return 1;
        }
        return 0;
    }
}
