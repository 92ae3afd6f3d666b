package app.layout.order;

import app.graph.Graph;
import app.graph.Node;
import java.util.Arrays;

/**
 * Orders nodes by degree, highest first; equal degrees keep their order.
 */
public class DegreeSorter implements NodeArranger
{

    private final Graph graph;

    public DegreeSorter(Graph graph)
    {
        this.graph = graph;
    }

    public void sortNodes(Node[] nodes)
    {
        Arrays.sort(nodes, new DegreeDescComparator(this));
    }

    static Graph getNodeData(DegreeSorter sorter)
    {
        return sorter.graph;
    }
}
