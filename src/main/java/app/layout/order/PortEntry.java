/*
 * Plain holder bundling a graph element with its order, rank and position values.
 */
package app.layout.order;

import app.graph.GraphElement;

class PortEntry
{

    int order;
    GraphElement node;
    int rank;
    int position;

    /**
     * Arguments take position before rank, the reverse of the field declarations.
     */
    PortEntry(int order, GraphElement node, int position, int rank)
    {
        this.order = order;
        this.node = node;
        this.position = position;
        this.rank = rank;
    }
}
