/*
 * Tests the shared OptionRegistry from ClassRefs, whose named maps from types to instances are
 * registered, looked up by name and type, applied to a ClassRefs and removed. instancesOf fills
 * such maps with proxies so that lookups can be checked by identity with assertSame. Because the
 * registry is shared state, each test removes the name it registered.
 */
package X.view;

import static org.junit.Assert.*;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class OptionRegistryTest {

	/**
	 * The types that receive an instance in the full map; lookup must then find each one under its
	 * own class.
	 */
	static final Class[] TYPES = {ea.class, e8.class, fT.class, YJ.class, c6.class,
		PathCalculator.class, Y9.class, vU.class, qQ.class, cs.class, BendHandler.class, vS.class,
		m8.class, eT.class, CS.class, l6.class};

	/** Returns a map holding a distinct instance of each type. */
	static Map instancesOf(Class[] types) {
		Map map = new HashMap();
		for (int i = 0; i < types.length; i++) {
			map.put(types[i], Proxy.newProxyInstance(types[i].getClassLoader(),
				new Class[] {types[i]}, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Answers equals by identity and returns null for any other method, so no
						// two instances are equal.
						return method.getName().equals("equals") ? Boolean.valueOf(proxy == args[0]) : null;
					}
				}));
		}
		return map;
	}

	final OptionRegistry registry = ClassRefs.getOptionRegistry();

	@Test
	public void registersLooksUpAndRefusesMapsWithoutTheRequiredEntries() {
		Map map = instancesOf(TYPES);
		registry.register("full", map);
		for (int i = 0; i < TYPES.length; i++) {
			assertSame(map.get(TYPES[i]), registry.lookup("full", TYPES[i]));
		}
		assertNull(registry.lookup("full", String.class));
		assertNull(registry.lookup("unknown", PathCalculator.class));
		registry.remove("full");

		// Dropping either of these two types from a default map makes register throw and leaves
		// the name unregistered.
		Class[] required = {PathCalculator.class, BendHandler.class};
		for (int i = 0; i < required.length; i++) {
			Map partial = registry.createDefaultMap();
			partial.remove(required[i]);
			try {
				registry.register("partial", partial);
				fail();
			}
			catch (IllegalArgumentException expected) {
			}
			assertFalse(registry.getKeys().contains("partial"));
		}
	}

	@Test
	public void appliesASetOnceAndRefusesUnknownNames() {
		// counts[0] tallies calls to the eT entry's apply, counts[1] the property-change notices
		// from refs.
		final int[] counts = new int[2];
		ClassRefs refs = new ClassRefs();
		refs.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				counts[1]++;
			}
		});
		Map map = registry.createDefaultMap();
		map.put(eT.class, new eT() {
			public void apply(ClassRefs r) {
				counts[0]++;
			}
		});
		registry.register("applied", map);
		registry.apply(refs, "applied");
		// The applied set's eT field holds the very instance that was registered under eT.class.
		assertSame(map.get(eT.class), ClassRefs.getOptionSet(refs).eT);
		assertEquals(1, counts[0]);
		assertEquals(1, counts[1]);
		// Applying the same name to the same refs a second time runs apply no more and fires no
		// further notice.
		registry.apply(refs, "applied");
		assertEquals(1, counts[0]);
		assertEquals(1, counts[1]);
		registry.remove("applied");
		try {
			registry.apply(refs, "applied");
			fail();
		}
		catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void keysFollowRemovalButRefuseChanges() {
		registry.register("removed", registry.createDefaultMap());
		// The key set is a live, read-only view: it reflects a removal made after it was taken and
		// throws on add.
		Set keys = registry.getKeys();
		assertTrue(keys.contains("removed"));
		registry.remove("removed");
		assertFalse(keys.contains("removed"));
		try {
			keys.add("removed");
			fail();
		}
		catch (UnsupportedOperationException expected) {
		}
	}
}
