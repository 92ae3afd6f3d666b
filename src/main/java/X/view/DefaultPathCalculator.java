package X.view;

/**
 * The path calculator of the default option set.
 */
class DefaultPathCalculator implements PathCalculator {
}

/* end of file */
