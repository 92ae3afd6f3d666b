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
        Node l1 = (Node)obj;
        Node l2 = (Node)obj1;
        int i = DegreeSorter.getNodeData(owner).dataOf(l1).degree();
        int j = DegreeSorter.getNodeData(owner).dataOf(l2).degree();
        // Equal degrees tie at 0, so a stable sort keeps their incoming order.
        if(i == j)
            return 0;
        // i below j gives 1: degrees 2 and 5 put the 5-node first.
        return i <= j ? 1 : -1;
    }
}
