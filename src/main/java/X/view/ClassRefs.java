package X.view;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Holds the edge option set in force, the registry's default options at start.
 */
public class ClassRefs {

	private static final OptionRegistry registry = new OptionRegistry();

	private OptionSet optionSet = registry.getDefaultOptions();

	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public static OptionRegistry getOptionRegistry() {
		return registry;
	}

	static OptionSet getOptionSet(ClassRefs refs) {
		return refs.optionSet;
	}

	static void setOptionSet(ClassRefs refs, OptionSet set) {
		refs.optionSet = set;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	/**
	 * Tells the listeners that the options changed.
	 */
	public void refresh() {
		listeners.firePropertyChange("options", null, optionSet);
	}
}

/* end of file */
