package X.view;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Map;

/**
 * A node that takes its configuration, the default one at start, from RealizerConfigurations.
 */
public class GraphNode {

	private static final RealizerConfigurations configurations = new RealizerConfigurations();

	ConfigEntry configEntry = configurations.getDefaultConfig();

	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public static RealizerConfigurations getConfigurations() {
		return configurations;
	}

	/**
	 * Gives this node alone a configuration built from the map; it is not registered.
	 */
	public void setConfiguration(String name, Map map) {
		RealizerConfigurations.applyNewConfig(this, name, map);
	}

	/**
	 * Drops what the node derived from its entry; it derives nothing yet.
	 */
	void resetCaches() {
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	void notifyChanged() {
		listeners.firePropertyChange("configuration", null, configEntry);
	}
}

/* end of file */
