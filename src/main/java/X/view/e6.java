package X.view;

/**
 * One of the types of a node configuration.
 */
public interface e6 {
}

/* end of file */
