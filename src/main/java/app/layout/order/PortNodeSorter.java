package app.layout.order;

import app.graph.Graph;
import app.graph.Node;
import app.ports.Port;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Orders nodes by their rank at a port, then by the distance of their position there from pos,
 * then in their given order.
 */
public class PortNodeSorter implements NodeArranger
{

    private final Graph graph;
    private final Port port;
    private final int pos;
    /** node to its PortEntry, for the sort under way */
    private final Map entries = new HashMap();

    public PortNodeSorter(Graph graph, Port port, int pos)
    {
        this.graph = graph;
        this.port = port;
        this.pos = pos;
    }

    public void sortNodes(Node[] nodes)
    {
        entries.clear();
        for(int i = 0; i < nodes.length; i++)
            entries.put(nodes[i], new PortEntry(i, graph.dataOf(nodes[i]), port.getPosition(nodes[i]), port.getRank(nodes[i])));
        Arrays.sort(nodes, new PortOrderComparator(this, port, pos));
    }

    static int compareAtPort(PortNodeSorter sorter, Node a, Node b, Port port, int pos)
    {
        PortEntry e1 = (PortEntry)sorter.entries.get(a);
        PortEntry e2 = (PortEntry)sorter.entries.get(b);
        if(e1.rank != e2.rank)
            return e1.rank < e2.rank ? -1 : 1;
        int d1 = Math.abs(e1.position - pos);
        int d2 = Math.abs(e2.position - pos);
        if(d1 != d2)
            return d1 < d2 ? -1 : 1;
        return e1.order - e2.order;
    }
}
