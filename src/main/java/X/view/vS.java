package X.view;

/**
 * One of the option types of an edge option set.
 */
public interface vS {
}

/* end of file */
