/*
 * Turns slider changes into a zoom on the owner's view. The owner's adjusting flag blocks nested
 * updates while the zoom is applied.
 */
package X.view;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ZoomSliderListener implements ChangeListener {

	private final ZoomSliderPanel owner;

	ZoomSliderListener(ZoomSliderPanel owner) {
		this.owner = owner;
	}

	public void stateChanged(ChangeEvent e) {
		// apply the slider value as zoom level, guarding against re-entrant updates
		if (ZoomSliderPanel.isAdjusting(owner) == false) {
			ZoomSliderPanel.setAdjusting(owner, true);
			// The slider value is a base-10 exponent in hundredths: 100 gives zoom 10, 0 gives 1,
			// and -50 gives about 0.316.
			double zoom = Math.pow(10, ((JSlider) e.getSource()).getValue()
				/ 100d);
			owner.view.setZoom(zoom);
			owner.view.updateView();
			ZoomSliderPanel.setAdjusting(owner, false);
		}
	}

}
