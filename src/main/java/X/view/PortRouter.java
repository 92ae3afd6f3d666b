/*
 * Contract for edge routing through a node realizer's ports. It covers counting, creating, finding
 * and moving ports, and routing an edge between source and target ports.
 */
package X.view;

public interface PortRouter {

	int getPortCount(NodeRealizer realizer);

	void routeEdge(NodeRealizer realizer, LayoutNode representer,
		Port sourcePort, Port targetPort, int x);

	Port getPort(NodeRealizer realizer, 
		LayoutNode representer, Port borderPoint);

	Port createPort(NodeRealizer realizer, LayoutNode representer, 
		double slopeX, double slopeY, Port portPoint, int unique);

	Port findPort(NodeRealizer realizer, LayoutNode representer, double slopeX, double slopeY);

	void movePort(NodeRealizer realizer, LayoutNode representer, Port port, double newX, double newY);
}
