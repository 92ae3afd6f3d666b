/*
 * Renders an OverviewView of a master GraphicsState into an image and checks pixels: the graph is
 * drawn in the canvas foreground color, the highlight shows in red only while the view is active,
 * and turning node painting off moves the red from the highlighted node to the highlighted edge.
 * It also checks that the overview's content follows the master when the master's graph is
 * replaced.
 */
package X.view;

import static org.junit.Assert.*;

import X.graph.Edge;
import X.graph.Node;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class OverviewViewTest {

	static final int RED = Color.RED.getRGB();

	/**
	 * Lays the view out at 120 by 120 and paints its canvas with a black foreground into a
	 * transparent image, so untouched pixels read 0.
	 */
	static BufferedImage render(GraphicsState view) {
		view.setSize(120, 120);
		view.doLayout();
		BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
		view.getCanvasComponent().setForeground(Color.BLACK);
		view.getCanvasComponent().paint(image.createGraphics());
		return image;
	}

	static Node addNode(RealizerNode graph, int x, int y) {
		Node node = new Node(new NodeRealizer(x, y, 20, 20));
		graph.addNode(node);
		return node;
	}

	@Test
	public void paintsTheGraphAndItsHighlight() {
		GraphicsState master = new GraphicsState();
		RealizerNode graph = master.getGraph();
		Node a = addNode(graph, 10, 10);
		Edge edge = new Edge(a, addNode(graph, 60, 10));
		graph.addEdge(edge);
		new PathRouter(graph).route(java.util.Collections.singleton(edge));
		OverviewView overview = new OverviewView(master);
		overview.highlight(a.getRealizer(), edge);
		BufferedImage image = render(overview);
		// (10, 15) lies on the first node's left edge and (45, 20) on the edge between the node
		// centers (20, 20) and (70, 20).
		assertEquals(Color.BLACK.getRGB(), image.getRGB(10, 15));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(45, 20));
		// The node's inside stays transparent while the view is not active.
		assertEquals(0, image.getRGB(15, 15));

		overview.setActive(true);
		image = render(overview);
		assertEquals(RED, image.getRGB(15, 15));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(45, 20));

		overview.setNodePaintingEnabled(false);
		image = render(overview);
		assertEquals(0, image.getRGB(15, 15));
		assertEquals(RED, image.getRGB(45, 20));

		overview.setNodePaintingEnabled(true);
		overview.highlight(new NodeRealizer(100, 100, 10, 10), edge);
		// Highlighting a node at (100, 100, 10, 10) stretches the content bounds from the first
		// node's corner at (10, 10) out to 110 in x and y.
		assertEquals(new Rectangle(10, 10, 100, 100), overview.getContent().getBounds());
	}

	@Test
	public void followsTheMastersNewGraph() {
		GraphicsState master = new GraphicsState();
		OverviewView overview = new OverviewView(master);
		RealizerNode painter = (RealizerNode) overview.getContent();
		assertSame(master.getGraph(), painter.getPrimaryItem());
		RealizerNode next = new RealizerNode();
		addNode(next, 30, 30);
		master.setGraph(next);
		// Once the graph changes, the old painter drops its primary item and a new painter
		// wrapping the new graph becomes the content.
		assertNull(painter.getPrimaryItem());
		assertNotSame(painter, overview.getContent());
		assertSame(next, ((RealizerNode) overview.getContent()).getPrimaryItem());
		assertEquals(Color.BLACK.getRGB(), render(overview).getRGB(30, 40));
	}
}
