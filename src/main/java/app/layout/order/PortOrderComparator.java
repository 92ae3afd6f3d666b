/*
 * Comparator that fixes one port and position at construction so each comparison of two nodes is
 * delegated to the owning sorter's per-port routine.
 */
package app.layout.order;

import app.graph.Node;
import app.ports.Port;
import java.util.Comparator;

class PortOrderComparator
        implements Comparator
{

    private final Port port;
    private final int pos;
    private final PortNodeSorter owner;

    PortOrderComparator(PortNodeSorter owner, Port port, int pos)
    {
        this.owner = owner;
        this.port = port;
        this.pos = pos;
    }

    /**
     * Both arguments must be Node instances or the casts throw ClassCastException.
     */
    public int compare(Object obj, Object obj1)
    {
        return PortNodeSorter.compareAtPort(owner, (Node)obj, (Node)obj1, port, pos);
    }
}
