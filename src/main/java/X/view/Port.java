package X.view;

/**
 * A type that only stands in the signatures of interfaces that callers implement.
 */
public interface Port {
}

/* end of file */
