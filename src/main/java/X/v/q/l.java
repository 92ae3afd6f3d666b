package X.v.q;

/**
 * One of the types of a node configuration.
 */
public interface l {
}
