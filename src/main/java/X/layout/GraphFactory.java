package X.layout;

/**
 * Makes new, empty graphs.
 */
public interface GraphFactory {

	Object createGraph();
}
