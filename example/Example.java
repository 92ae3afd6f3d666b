/*
 * Builds a three-node, two-edge graph and routes both edges. It shows the graph in a zoomable view
 * with a mouse controller, a zoom slider above it and a half-scale overview to its right that
 * highlights edge bc.
 */
import X.graph.Edge;
import X.graph.Node;
import X.view.GraphViewController;
import X.view.GraphicsState;
import X.view.NodeRealizer;
import X.view.OverviewView;
import X.view.PathRouter;
import X.view.RealizerNode;
import X.view.ZoomSliderPanel;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Arrays;
import javax.swing.JFrame;

/**
 * Shows three nodes and two routed edges in a zoomable view with a zoom slider, and an overview
 * of it with one edge highlighted.
 */
public class Example {

	public static void main(String[] args) {
		RealizerNode graph = new RealizerNode();
		Node a = new Node(new NodeRealizer(40, 40, 60, 40));
		Node b = new Node(new NodeRealizer(240, 60, 60, 40));
		Node c = new Node(new NodeRealizer(120, 220, 60, 40));
		graph.addNode(a);
		graph.addNode(b);
		graph.addNode(c);
		Edge ab = new Edge(a, b);
		Edge bc = new Edge(b, c);
		graph.addEdge(ab);
		graph.addEdge(bc);
		// RealizerNode paints only edges that have a realizer, so routing comes before the frame
		// is shown.
		new PathRouter(graph).route(Arrays.asList(new Edge[] {ab, bc}));

		GraphicsState view = new GraphicsState();
		view.setGraph(graph);
		view.setPreferredSize(new Dimension(400, 320));
		// The constructor registers itself on the canvas, so no reference needs to be kept.
		new GraphViewController(view);

		// Construction attaches the overview's painter to whatever graph the master holds then, so
		// this follows setGraph.
		OverviewView overview = new OverviewView(view);
		// At 0.5 the boxes, which reach x 300 and y 260, take 150 by 130 of the 200 by 160 pixels
		// while the view point is 0,0.
		overview.setZoom(0.5);
		overview.setPreferredSize(new Dimension(200, 160));
		overview.highlight(null, bc);
		overview.setActive(true);

		JFrame frame = new JFrame("Example");
		frame.add(new ZoomSliderPanel(view), BorderLayout.NORTH);
		frame.add(view, BorderLayout.CENTER);
		frame.add(overview, BorderLayout.EAST);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// pack sizes the frame from the preferred sizes set above.
		frame.pack();
		frame.setVisible(true);
	}
}
