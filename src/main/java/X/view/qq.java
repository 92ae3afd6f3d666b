package X.view;

/**
 * One of the types of a node configuration.
 */
public interface qq {
}

/* end of file */
