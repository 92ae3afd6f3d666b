package X.view;

/**
 * The path calculator of the default option set.
 */
class DefaultPathCalculator implements FW {
}

/* end of file */
