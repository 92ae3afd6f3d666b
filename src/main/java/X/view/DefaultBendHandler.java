package X.view;

/**
 * The bend handler of the default option set.
 */
class DefaultBendHandler implements lc {
}

/* end of file */
