package X.view;

/**
 * A type that only stands in the signatures of interfaces that callers implement.
 */
public interface Realizer {
}

/* end of file */
