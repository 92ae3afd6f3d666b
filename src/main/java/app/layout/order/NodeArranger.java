/*
 * Stage contract for sorting an array of nodes during layout.
 */
package app.layout.order;

import app.graph.LayoutStage;
import app.graph.Node;

public interface NodeArranger extends LayoutStage
{

    void sortNodes(Node[] nodes);
}
