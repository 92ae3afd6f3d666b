/*
 * Keeps named OptionSets that are built from maps keyed by class, hands out single entries by name
 * and class, and switches a ClassRefs to a named set. register fills a set from the map and stores
 * it under its name, lookup reads back one field, and apply installs the set on a ClassRefs, runs
 * its eT entry if there is one, and refreshes. The keys field is a read-only live view of the
 * registry's names, so it reflects later register and remove calls.
 */
package X.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OptionRegistry {
	
	private final OptionSet defaultOptions;
	Map registry;
	Set keys;

    /**
     * Returns a fresh map holding only the two entries that register requires, so it can be passed
     * to register as is or extended first; each call builds new instances.
     */
    public Map createDefaultMap()
    {
        HashMap hashmap = new HashMap();
        hashmap.put(BendHandler.class, new DefaultBendHandler());
        hashmap.put(PathCalculator.class, new DefaultPathCalculator());
        return hashmap;
    }

	
	 /**
	  * The default set fills only bendHandler and pathCalculator and is never put in the registry,
	  * so lookup and apply do not see it.
	  */
	 OptionRegistry()
	    {
	        defaultOptions = new OptionSet("DEFAULT");
	        defaultOptions.bendHandler = new DefaultBendHandler();
	        defaultOptions.pathCalculator = new DefaultPathCalculator();
	        registry = new HashMap();
	        keys = Collections.unmodifiableSet(registry.keySet());
	    }
    
    /**
     * Every class key is optional except PathCalculator and BendHandler. Entries that are missing
     * stay null. If either required entry is absent, nothing is stored. Reusing a name replaces
     * the earlier set.
     */
    public void register(String s, Map map)
    {
        // Each map value is cast to the type of its key, so a value of the wrong type fails here
        // with ClassCastException before anything is stored.
        OptionSet optionset = new OptionSet(s);
        optionset.ea = (ea)map.get(ea.class);
        optionset.e8 = (e8)map.get(e8.class);
        optionset.fT = (fT)map.get(fT.class);
        optionset.yJ = (YJ)map.get(YJ.class);
        optionset.c6 = (c6)map.get(c6.class);
        optionset.pathCalculator = (PathCalculator)map.get(PathCalculator.class);
        optionset.y9 = (Y9)map.get(Y9.class);
        optionset.vU = (vU)map.get(vU.class);
        optionset.qQ = (qQ)map.get(qQ.class);
        optionset.cs = (cs)map.get(cs.class);
        optionset.bendHandler = (BendHandler)map.get(BendHandler.class);
        optionset.vS = (vS)map.get(vS.class);
        optionset.m8 = (m8)map.get(m8.class);
        optionset.eT = (eT)map.get(eT.class);
        optionset.cS = (CS)map.get(CS.class);
        optionset.l6 = (l6)map.get(l6.class);
        // Both required checks throw IllegalArgumentException, and the put runs only when both
        // entries are present.
        if(optionset.pathCalculator == null)
            throw new IllegalArgumentException("Need PathCalculator instance!");
        if(optionset.bendHandler == null)
            throw new IllegalArgumentException("Need BendHandler instance!");
        else
            registry.put(s, optionset);
    }

    /**
     * Returns null for an unknown name, for a class that is not one of the sixteen handled keys,
     * and for an entry stored as null, so callers cannot tell these cases apart; the type is
     * compared with ==, so passing a subclass or supertype of a key also gives null.
     */
    public Object lookup(String s, Class type)
    {
        OptionSet optionset = (OptionSet)registry.get(s);
        if(optionset == null)
            return null;
        if(type == ea.class)
            return optionset.ea;
        if(type == e8.class)
            return optionset.e8;
        if(type == fT.class)
            return optionset.fT;
        if(type == YJ.class)
            return optionset.yJ;
        if(type == c6.class)
            return optionset.c6;
        if(type == PathCalculator.class)
            return optionset.pathCalculator;
        if(type == Y9.class)
            return optionset.y9;
        if(type == vU.class)
            return optionset.vU;
        if(type == qQ.class)
            return optionset.qQ;
        if(type == cs.class)
            return optionset.cs;
        if(type == BendHandler.class)
            return optionset.bendHandler;
        if(type == vS.class)
            return optionset.vS;
        if(type == m8.class)
            return optionset.m8;
        if(type == eT.class)
            return optionset.eT;
        if(type == CS.class)
            return optionset.cS;
        if(type == l6.class)
            return optionset.l6;
        else
            return null;
    }

    OptionSet getDefaultOptions()
    {
        return defaultOptions;
    }

    public void apply(ClassRefs classRefs, String s)
    {
        OptionSet optionset = (OptionSet)registry.get(s);
        // Unlike lookup, an unknown name is an error here.
        if(optionset == null)
            throw new IllegalArgumentException();
        // This is a reference comparison: applying the set that is already installed does nothing,
        // so eT and refresh run only on an actual change.
        if(ClassRefs.getOptionSet(classRefs) != optionset)
        {
            ClassRefs.setOptionSet(classRefs, optionset);
            // The new set is installed before eT.apply is called with the ClassRefs, and refresh
            // runs after both.
            if(ClassRefs.getOptionSet(classRefs).eT != null)
                ClassRefs.getOptionSet(classRefs).eT.apply(classRefs);
            classRefs.refresh();
            if(EdgeRealizer.flag)
                throw new IllegalArgumentException();
        }
    }

    /**
     * The view is read-only, so changes through it throw UnsupportedOperationException; use
     * register and remove instead.
     */
    public Set getKeys()
    {
        return keys;
    }

    /**
     * Unknown names are ignored, and a ClassRefs that already has this set applied is not touched.
     */
    public void remove(String s)
    {
        registry.remove(s);
    }
}
