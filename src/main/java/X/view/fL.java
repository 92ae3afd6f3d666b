package X.view;

/**
 * One of the types of a node configuration.
 */
public interface fL {
}

/* end of file */
