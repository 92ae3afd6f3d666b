package X.view;

/**
 * One of the option types of an edge option set.
 */
public interface YJ {
}

/* end of file */
