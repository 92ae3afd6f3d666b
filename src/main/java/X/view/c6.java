package X.view;

/**
 * One of the option types of an edge option set.
 */
public interface c6 {
}

/* end of file */
