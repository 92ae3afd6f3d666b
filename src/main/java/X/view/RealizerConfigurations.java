/*
 * Keeps named ConfigEntry objects, each built from a map keyed by class that holds one
 * implementation per supported role. register copies the map's values into a new entry, and lookup
 * returns the stored value for a class. applyConfig attaches an entry to a GraphNode and refreshes
 * it. Refreshing runs the entry's Initializer if there is one, then resets the node's caches and
 * notifies the change, in that order.
 */
package X.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Manages configurations of GraphNodes.
 * Note that within this class, the term <em>config</em> is used to denote a
 * specific <code>Map</code> from classes to values, whereas
 * <code>ConfigEntry</code> is used to identify a <em>registered</em>
 * configuration.
 **/
public final class RealizerConfigurations {
	/**
	 * Held apart from configs; nothing here registers it under its name.
	 */
	private final ConfigEntry defaultConfig = new ConfigEntry("DEFAULT");

	/** registered configs in name to config entry format **/
	Map configs = new HashMap();
	/** unmodifiable view of the config entry names **/
	Set configNames = Collections.unmodifiableSet(configs.keySet());

	RealizerConfigurations() {
	}
	
	/**
	 * Each call returns a fresh empty map, to be filled with class-keyed implementations and
	 * passed to register.
	 */
	public Map newConfigMap(){
		return new HashMap();
	}

	public void register(String name, Map map) {
		ConfigEntry entry = createConfig(name, map);

		// The map is read once into a new entry, so later changes to it do not affect the
		// registered config. A duplicate name replaces the previous entry, while nodes already
		// holding the old entry keep it.
		configs.put(name, entry);
	}

	/**
	 * Returns null for an unknown config name. It also returns null for a class that is not a
	 * supported key, or whose value was not set.
	 */
	public Object lookup(String configName, Class value) {
		ConfigEntry c = (ConfigEntry) configs.get(configName);
		if (c == null) {
			return null;
		}
		if (value == V.class) {
			return c.vImpl;
		}
		if (value == R.class) {
			return c.rImpl;
		}
		if (value == Xt.class) {
			return c.xtImpl;
		}
		if (value == mf.class) {
			return c.mfImpl;
		}
		if (value == fL.class) {
			return c.fLImpl;
		}
		if (value == MF.class) {
			return c.mFImpl;
		}
		if (value == Cs.class) {
			return c.csImpl;
		}
		if (value == lP.class) {
			return c.lPImpl;
		}
		if (value == Fd.class) {
			return c.fdImpl;
		}
		if (value == eo.class) {
			return c.eoImpl;
		}
		if (value == FF.class) {
			return c.ffImpl;
		}
		if (value == X.v.q.l.class) {
			return c.lImpl;
		}
		if (value == X4.class) {
			return c.x4Impl;
		}
		if (value == Initializer.class) {
			return c.initializerImpl;
		}
		if (value == e6.class) {
			return c.e6Impl;
		}
		if (value == mt.class) {
			return c.mtImpl;
		}
		if (value == qq.class) {
			return c.qqImpl;
		}
		return null;
	}

	ConfigEntry getDefaultConfig() {
		return defaultConfig;
	}

	/**
	 * Unlike lookup, an unknown name throws IllegalArgumentException.
	 */
	ConfigEntry getConfig(String configName) {
		ConfigEntry c = (ConfigEntry) configs.get(configName);
		if (c == null) {
			throw new IllegalArgumentException(
				"Given configuration for GenericNodeRealizer does not "
				+ "exist: \"" + configName + "\"");
		}
		return c;
	}

	public void applyConfig(GraphNode node, String configName) {
		ConfigEntry config = getConfig(configName);
		// Entries are compared by identity. Reapplying the same entry skips the refresh, while a
		// re-registered name yields a new entry and triggers one.
		if (node.configEntry != config) { 
			node.configEntry = config;
			refreshNode(node);
		}
	}

	/**
	 * @return an unmodifiable view of the config entry names; 
	 **/
	public Set getConfigNames() {
		return configNames;
	}

	public void removeConfig(String configName) {
		// Removing a name leaves nodes that already hold its entry unchanged.
		configs.remove(configName);
	}

	static void refreshNode(GraphNode node) {

		// The initializer runs first; caches are then cleared and listeners notified, so the
		// notification follows the node's updated state.
		Initializer initializer = node.configEntry.initializerImpl;
		if (initializer != null) {
			initializer.initialize(node);
		}
		node.resetCaches();
		node.notifyChanged();
	}

	static void applyNewConfig(GraphNode node, String name, Map configMap) {
		// Builds an unregistered entry for this node alone; the name is not added to configs.
		node.configEntry = createConfig(name, configMap);
		refreshNode(node);
	}

	/**
	 * Missing keys leave fields null. A value of the wrong type under a key fails here with
	 * ClassCastException.
	 */
	private static ConfigEntry createConfig(String name, Map configMap) {
		ConfigEntry c = new ConfigEntry(name);
		c.vImpl = (V) configMap.get(V.class);
		c.rImpl = (R) configMap.get(R.class);
		c.xtImpl = (Xt) configMap.get(Xt.class);
		c.mfImpl = (mf) configMap.get(mf.class);
		c.fLImpl = (fL) configMap.get(fL.class);
		c.mFImpl = (MF) configMap.get(MF.class);
		c.csImpl = (Cs) configMap.get(Cs.class);
		c.lPImpl = (lP) configMap.get(lP.class);
		c.fdImpl = (Fd) configMap.get(Fd.class);
		c.eoImpl = (eo) configMap.get(eo.class);
		c.ffImpl = (FF) configMap.get(FF.class);
		c.lImpl = (X.v.q.l) configMap.get(X.v.q.l.class);
		c.x4Impl = (X4) configMap.get(X4.class);
		c.initializerImpl = (Initializer) configMap.get(Initializer.class);
		c.e6Impl = (e6) configMap.get(e6.class);
		c.mtImpl = (mt) configMap.get(mt.class);
		c.qqImpl = (qq) configMap.get(qq.class);
		return c;
	}
}

/* end of file */
