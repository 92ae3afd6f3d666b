package X.view;

/**
 * A named node configuration, one value per configuration type; values left out are null.
 */
class ConfigEntry {

	final String name;
	V vImpl;
	R rImpl;
	Xt xtImpl;
	mf mfImpl;
	fL fLImpl;
	MF mFImpl;
	Cs csImpl;
	lP lPImpl;
	Fd fdImpl;
	eo eoImpl;
	FF ffImpl;
	X.v.q.l lImpl;
	X4 x4Impl;
	Initializer initializerImpl;
	e6 e6Impl;
	mt mtImpl;
	qq qqImpl;

	ConfigEntry(String name) {
		this.name = name;
	}
}

/* end of file */
