package X.view;

/**
 * The option of an edge option set that is applied to the ClassRefs taking the set.
 */
public interface eT {

	void apply(ClassRefs refs);
}

/* end of file */
