package X.view;

/**
 * One of the types of a node configuration.
 */
public interface X4 {
}

/* end of file */
