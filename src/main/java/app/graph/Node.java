package app.graph;

/**
 * A node handle of a Graph.
 */
public class Node {
}
