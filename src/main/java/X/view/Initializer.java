package X.view;

/**
 * The type of a node configuration that initializes a node taking the configuration.
 */
public interface Initializer {

	void initialize(GraphNode node);
}

/* end of file */
