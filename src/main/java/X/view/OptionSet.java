package X.view;

/**
 * A named set of edge options, one per option type; entries left out are null.
 */
class OptionSet {

	final String name;
	ea ea;
	e8 e8;
	fT fT;
	YJ yJ;
	c6 c6;
	PathCalculator pathCalculator;
	Y9 y9;
	vU vU;
	qQ qQ;
	cs cs;
	BendHandler bendHandler;
	vS vS;
	m8 m8;
	eT eT;
	CS cS;
	l6 l6;

	OptionSet(String name) {
		this.name = name;
	}
}

/* end of file */
