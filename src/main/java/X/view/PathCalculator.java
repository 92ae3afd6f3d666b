package X.view;

/**
 * The path calculator of an edge option set; every registered set needs one.
 */
public interface PathCalculator {
}

/* end of file */
