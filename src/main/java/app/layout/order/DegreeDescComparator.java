package app.layout.order;

import app.graph.Node;
import java.util.Comparator;

class DegreeDescComparator
        implements Comparator
{

    private final DegreeSorter owner;

    DegreeDescComparator(DegreeSorter owner)
    {
        this.owner = owner;
    }

    // Orders nodes by descending degree.
    public int compare(Object obj, Object obj1)
    {
        Node node1 = (Node)obj;
        Node node2 = (Node)obj1;
        int degree1 = DegreeSorter.getNodeData(owner).dataOf(node1).degree();
        int degree2 = DegreeSorter.getNodeData(owner).dataOf(node2).degree();
        // Equal degrees tie at 0, so a stable sort keeps their incoming order.
        if(degree1 == degree2)
            return 0;
        // degree1 below degree2 gives 1: degrees 2 and 5 put the 5-node first.
        return degree1 <= degree2 ? 1 : -1;
    }
}
