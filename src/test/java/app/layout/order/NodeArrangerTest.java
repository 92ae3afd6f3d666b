/*
 * Checks the two NodeArranger sorts on a four-node graph: DegreeSorter by degree, highest first,
 * and PortNodeSorter by rank, then distance from a position, then the given order.
 */
package app.layout.order;

import static org.junit.Assert.assertArrayEquals;

import app.graph.Graph;
import app.graph.Node;
import app.ports.Port;
import org.junit.Test;

public class NodeArrangerTest {

	final Graph graph = new Graph();
	final Node a = graph.createNode();
	final Node b = graph.createNode();
	final Node c = graph.createNode();
	final Node d = graph.createNode();

	@Test
	public void degreeSorterPutsHighestDegreeFirstAndKeepsTies() {
		graph.createEdge(a, b);
		graph.createEdge(b, c);
		graph.createEdge(b, d);
		graph.createEdge(c, d);
		Node[] nodes = {a, d, c, b};
		new DegreeSorter(graph).sortNodes(nodes);
		// Degrees are b 3, c 2, d 2 and a 1; c and d tie and keep their given order, d before c.
		assertArrayEquals(new Node[] {b, d, c, a}, nodes);
	}

	@Test
	public void portNodeSorterOrdersByRankThenDistanceThenGivenOrder() {
		Port port = new Port();
		port.connect(a, 5, 1);
		port.connect(b, 2, 0);
		port.connect(c, 8, 1);
		port.connect(d, 2, 1);
		Node[] nodes = {d, c, a, b};
		new PortNodeSorter(graph, port, 5).sortNodes(nodes);
		// b has rank 0 and goes first; among rank 1, a lies 0 from 5 while d and c lie 3 away
		// each, so d stays ahead of c as given.
		assertArrayEquals(new Node[] {b, a, d, c}, nodes);
	}
}
