package X.view;

/**
 * One of the option types of an edge option set.
 */
public interface Y9 {
}

/* end of file */
