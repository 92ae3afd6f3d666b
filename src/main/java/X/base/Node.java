package X.base;

/**
 * A type that only stands in the signatures of interfaces that callers implement.
 */
public interface Node {
}
