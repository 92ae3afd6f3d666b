package X.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * A slider that sets a view's zoom: its value is 100 times log10 of the zoom.
 */
public class ZoomSliderPanel extends JPanel implements PropertyChangeListener {

	GraphicsState view;

	private boolean adjusting;

	private final JSlider slider = new JSlider(-100, 100, 0);

	public ZoomSliderPanel(GraphicsState view) {
		this.view = view;
		slider.addChangeListener(new ZoomSliderListener(this));
		add(slider);
		view.addPropertyChangeListener("zoom", this);
	}

	static boolean isAdjusting(ZoomSliderPanel panel) {
		return panel.adjusting;
	}

	static void setAdjusting(ZoomSliderPanel panel, boolean adjusting) {
		panel.adjusting = adjusting;
	}

	/**
	 * Moves the slider to the view's new zoom, under the same guard as the slider's listener.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		if (!adjusting) {
			adjusting = true;
			slider.setValue((int) Math.round(100 * Math.log10(view.getZoom())));
			adjusting = false;
		}
	}
}

/* end of file */
