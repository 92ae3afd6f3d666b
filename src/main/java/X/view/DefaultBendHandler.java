package X.view;

/**
 * The bend handler of the default option set.
 */
class DefaultBendHandler implements BendHandler {
}

/* end of file */
