/*
 * Routes the edges collected by RouterBase. When routing is enabled and the source realizer has a
 * hierarchy, it copies the edges' end nodes and all of their ancestor nodes into the target
 * realizer through a GraphCopier with a PathRouterHandler. Otherwise it passes the edges' end
 * nodes and the edges to RouteHelper.route. findPath builds an EdgeRealizer for a pair of nodes
 * through PathRouterHandler.
 */
package X.view;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class PathRouter
    extends RouterBase
{

    /**
     * Defaults to false, so routeAll takes the RouteHelper path until setEnabled(true) is called.
     */
    private boolean enabled;

    public PathRouter(RealizerNode realizerNode)
    {
        this(realizerNode, realizerNode.getGraph());
    }

    public PathRouter(RealizerNode realizerNode, X.layout.GraphFactory graph)
    {
        // Without an explicit target, a new graph from the factory, cast to RealizerNode, becomes
        // the copy target.
        this(realizerNode, graph, (RealizerNode) graph.createGraph());
    }

    public PathRouter(RealizerNode realizerNode, X.layout.GraphFactory graph, RealizerNode target)
    {
        super(realizerNode, graph, target);
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean flag)
    {
        enabled = flag;
    }

    protected void routeAll()
    {
		boolean flag = EdgeRealizer.flag;
		// With no edges, neither path runs and the target is left as it is.
		if(!edges.isEmpty())
		{
            RealizerNode source = getSourceRealizer();
            X.v.hierarchy.Hierarchy hierarchy = source.getHierarchy();
            if(isEnabled() && hierarchy != null)
		{
                RealizerNode target = getTargetRealizer();
                // A target without a hierarchy gets one before copying; the instance is created
                // against the target and is not stored here.
                if(target.getHierarchy() == null)
                    new X.v.hierarchy.Hierarchy(target);
                // An insertion-ordered set, so each end node appears once, in the order the edges
                // first reach it.
                Set set = new LinkedHashSet();
                for(Iterator iterator = edges.iterator(); iterator.hasNext();)
                {
                    X.graph.Edge edge = (X.graph.Edge)iterator.next();
                    if(flag)
        				return;
                    // For an inter-edge, the hierarchy's real source and real target are collected
                    // instead of the edge's own ends.
                    if(hierarchy.isInterEdge(edge))
                    {
                        set.add(hierarchy.getRealSource(edge));
                        set.add(hierarchy.getRealTarget(edge));
                        if(!flag)
        				continue;
                    }
                    set.add(edge.getSource());
                    set.add(edge.getTarget());
                    if(flag)
        				break;
                }

                // collect all ancestors of the nodes; the null entry ends each walk at the root
                LinkedHashSet ancestors = new LinkedHashSet();
                ancestors.add(null);
                for(Iterator iterator = set.iterator(); iterator.hasNext();)
                {
                    // The walk stops at the first ancestor already collected, because add then
                    // returns false. For example, nodes a and b under group g, which sits at the
                    // root: a adds g and then reaches null, which is already present, while b
                    // stops at g.
                    for(X.graph.Node parent = hierarchy.getParentNode((X.graph.Node)iterator.next()); ancestors.add(parent); parent = hierarchy.getParentNode(parent))
                    {
                    }
                }

                // The sentinel is dropped and the ancestors are appended after the end nodes, so
                // the node list keeps the end nodes first.
                ancestors.remove(null);
                set.addAll(ancestors);
                X.layout.GraphCopier copier = new X.layout.GraphCopier(new PathRouterHandler(this));
                // Only the collected nodes and the router's edges are copied from the source into
                // the target.
                copier.copy(source, X.layout.SetAdapters.toNodeList(set), X.layout.SetAdapters.toEdgeList(edges), target);
                return;
            }
            LinkedHashSet nodes = new LinkedHashSet();
            for(Iterator iterator = edges.iterator(); iterator.hasNext();)
            {
                X.graph.Edge edge = (X.graph.Edge)iterator.next();
                nodes.add(edge.getSource());
                nodes.add(edge.getTarget());
                if(flag)
        			return;
                if(flag)
        			break;
            }

            RouteHelper.route(nodes, edges);
        }
    }

    protected EdgeRealizer findPath(X.graph.Node source, X.graph.Node target)
    {
        return PathRouterHandler.createRealizer(source, target);
    }
}
