/*
 * Tests the shared RealizerConfigurations from GraphNode, which keeps named maps from types to
 * implementations. Registered maps are looked up by name and type; applying a name runs its
 * Initializer and then fires a property change, once per registration; setConfiguration gives a
 * single node an entry that is never registered; and a removed name leaves the name set.
 */
package X.view;

import static org.junit.Assert.*;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RealizerConfigurationsTest {

	static final Class[] TYPES = {V.class, R.class, Xt.class, mf.class, fL.class, MF.class,
		Cs.class, lP.class, Fd.class, eo.class, FF.class, X.v.q.l.class, X4.class,
		Initializer.class, e6.class, mt.class, qq.class};

	/**
	 * The registry is static state, hence the removeConfig calls at the end of the tests.
	 */
	final RealizerConfigurations configs = GraphNode.getConfigurations();

	final List log = new ArrayList();

	/** Returns a node that logs its change notices, and a map whose initializer logs too. */
	GraphNode loggedNode(Map map) {
		// Replaces the map's Initializer, so applying the map logs "initialize" before the node's
		// listener logs "changed".
		map.put(Initializer.class, new Initializer() {
			public void initialize(GraphNode node) {
				log.add("initialize");
			}
		});
		GraphNode node = new GraphNode();
		node.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				log.add("changed");
			}
		});
		return node;
	}

	@Test
	public void looksUpRegisteredValuesByName() {
		Map map = OptionRegistryTest.instancesOf(TYPES);
		configs.register("full", map);
		for (int i = 0; i < TYPES.length; i++) {
			assertSame(map.get(TYPES[i]), configs.lookup("full", TYPES[i]));
		}
		assertNull(configs.lookup("full", String.class));
		assertNull(configs.lookup("unknown", V.class));
		configs.removeConfig("full");
	}

	@Test
	public void appliesAnEntryOnceUntilItIsRegisteredAgain() {
		Map map = configs.newConfigMap();
		GraphNode node = loggedNode(map);
		configs.register("applied", map);
		configs.applyConfig(node, "applied");
		assertEquals(Arrays.asList(new Object[] {"initialize", "changed"}), log);
		assertSame(map.get(Initializer.class), node.configEntry.initializerImpl);
		// A second apply of the same registration adds nothing; registering the map again makes
		// the next apply run both steps anew, taking the log from 2 entries to 4.
		configs.applyConfig(node, "applied");
		assertEquals(2, log.size());
		configs.register("applied", map);
		configs.applyConfig(node, "applied");
		assertEquals(4, log.size());
		configs.removeConfig("applied");
		try {
			configs.applyConfig(node, "applied");
			fail();
		}
		catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().endsWith("does not exist: \"applied\""));
		}
	}

	@Test
	public void setConfigurationGivesOneNodeAnUnregisteredEntry() {
		Map map = configs.newConfigMap();
		GraphNode node = loggedNode(map);
		node.setConfiguration("own", map);
		assertEquals("own", node.configEntry.name);
		assertEquals(Arrays.asList(new Object[] {"initialize", "changed"}), log);
		assertFalse(configs.getConfigNames().contains("own"));
		// A new node starts on the default entry itself, not on a copy of it.
		assertSame(configs.getDefaultConfig(), new GraphNode().configEntry);

		configs.register("removed", map);
		assertTrue(configs.getConfigNames().contains("removed"));
		configs.removeConfig("removed");
		assertFalse(configs.getConfigNames().contains("removed"));
	}
}
