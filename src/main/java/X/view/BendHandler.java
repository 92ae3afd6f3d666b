package X.view;

/**
 * The bend handler of an edge option set; every registered set needs one.
 */
public interface BendHandler {
}

/* end of file */
