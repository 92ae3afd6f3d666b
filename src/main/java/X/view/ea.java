package X.view;

/**
 * One of the option types of an edge option set.
 */
public interface ea {
}

/* end of file */
