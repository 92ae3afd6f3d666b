/*
 * Tests PathRouter on a RealizerNode. With a Hierarchy present, routing builds a separate target
 * graph that copies the edges' end nodes and their ancestor groups, sharing their realizers,
 * rebuilds the parent links in a new Hierarchy and routes the copied edges straight between node
 * centers. Without a hierarchy edges are routed straight in place, and with no edges the target
 * stays empty.
 */
package X.view;

import static org.junit.Assert.*;

import X.graph.Edge;
import X.graph.Node;
import X.v.hierarchy.Hierarchy;
import java.awt.geom.PathIterator;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class PathRouterTest {

	final RealizerNode source = new RealizerNode();

	Node addNode(double x, double y, double size) {
		Node node = new Node(new NodeRealizer(x, y, size, size));
		source.addNode(node);
		return node;
	}

	/**
	 * Asserts that the edge's path is a single straight segment, a move then a line with nothing
	 * after, running exactly from (x1, y1) to (x2, y2).
	 */
	static void assertStraight(Edge edge, double x1, double y1, double x2, double y2) {
		PathIterator it = edge.getRealizer().getPath().getPathIterator(null);
		double[] start = new double[6];
		double[] end = new double[6];
		assertEquals(PathIterator.SEG_MOVETO, it.currentSegment(start));
		it.next();
		assertEquals(PathIterator.SEG_LINETO, it.currentSegment(end));
		it.next();
		assertTrue(it.isDone());
		assertArrayEquals(new double[] {x1, y1, x2, y2}, new double[] {start[0], start[1], end[0], end[1]}, 0);
	}

	@Test
	public void copiesEndsTheirGroupsAndEdgesIntoTheTargetHierarchy() {
		Hierarchy hierarchy = new Hierarchy(source);
		Node top = addNode(0, 0, 200);
		Node group = addNode(0, 0, 100);
		Node inner = addNode(10, 10, 20);
		Node other = addNode(300, 10, 20);
		hierarchy.setParentNode(group, top);
		hierarchy.setParentNode(inner, group);
		Edge inter = new Edge(group, other);
		// inter is drawn between group and other, while inner and other are recorded as its real
		// ends.
		hierarchy.setRealEnds(inter, inner, other);
		Edge plain = new Edge(other, inner);
		PathRouter router = new PathRouter(source);
		router.setEnabled(true);
		router.route(Arrays.asList(new Edge[] {inter, plain}));

		RealizerNode target = router.getTargetRealizer();
		assertNotSame(source, target);
		Hierarchy copied = target.getHierarchy();
		assertNotNull(copied);
		assertEquals(4, target.getNodes().size());
		Node[] copies = (Node[]) target.getNodes().toArray(new Node[4]);
		// Here the copies come out as the real ends first and then the groups from the innermost
		// out, each sharing its original's realizer.
		Node[] originals = {inner, other, group, top};
		for (int i = 0; i < copies.length; i++) {
			assertSame(originals[i].getRealizer(), copies[i].getRealizer());
		}
		assertSame(copies[2], copied.getParentNode(copies[0]));
		assertSame(copies[3], copied.getParentNode(copies[2]));
		assertNull(copied.getParentNode(copies[1]));
		// other and top have no parent in the original hierarchy, so their copies have none
		// either.
		assertNull(copied.getParentNode(copies[3]));
		assertEquals(2, target.getEdges().size());
		Edge first = (Edge) target.getEdges().get(0);
		assertSame(copies[2], first.getSource());
		// The copied edge runs from the center of group (0, 0, 100, 100), at (50, 50), to the
		// center of other (300, 10, 20, 20), at (310, 20).
		assertStraight(first, 50, 50, 310, 20);
		// The original edge still has no realizer: the route is stored only on the copy.
		assertNull(inter.getRealizer());
	}

	@Test
	public void withoutAHierarchyRoutesEachEdgeStraightInPlace() {
		Edge edge = new Edge(addNode(0, 0, 20), addNode(100, 40, 20));
		PathRouter router = new PathRouter(source);
		router.setEnabled(true);
		router.route(Collections.singleton(edge));
		// The centers of (0, 0, 20, 20) and (100, 40, 20, 20) are (10, 10) and (110, 50).
		assertStraight(edge, 10, 10, 110, 50);
		assertTrue(router.getTargetRealizer().getNodes().isEmpty());
	}

	@Test
	public void noEdgesChangeNothing() {
		// A hierarchy exists, yet with no edges routed the target gets neither a hierarchy nor
		// nodes.
		new Hierarchy(source);
		PathRouter router = new PathRouter(source);
		router.setEnabled(true);
		router.route(Collections.EMPTY_LIST);
		assertNull(router.getTargetRealizer().getHierarchy());
		assertTrue(router.getTargetRealizer().getNodes().isEmpty());
	}
}
