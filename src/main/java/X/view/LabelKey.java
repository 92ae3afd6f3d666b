package X.view;

/**
 * A key object identified by a human-readable label.
 **/
final class LabelKey {

	/** human-readable label for the object **/
	private final String label;

	/**
	 * Creates a new {@link LabelKey} instance with the
	 * specified human-readable label.
	 **/
	LabelKey(String label) {
		// equals is not overridden, so two keys with the same label stay distinct.
		this.label = label;
	}


	/**
	 * Returns the label of this key.
	 **/
	public String toString() {
		return label;
	}
}
/* end of file */
