package app.ports;

import app.graph.Node;
import java.util.HashMap;
import java.util.Map;

/**
 * A port that nodes connect to, each at a position and with a rank.
 */
public class Port {

	/** node to its position and rank */
	private final Map connections = new HashMap();

	public void connect(Node node, int position, int rank) {
		connections.put(node, new int[] {position, rank});
	}

	public int getPosition(Node node) {
		return ((int[]) connections.get(node))[0];
	}

	public int getRank(Node node) {
		return ((int[]) connections.get(node))[1];
	}
}
