/*
 * Listens for property changes for an OverviewView: when the old value is a RealizerNode and the
 * view holds a node, it detaches that node from the old realizer and clears it; the view is
 * refreshed on every event.
 */
package X.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeHandler
    implements PropertyChangeListener
{

	  private final OverviewView overview;

	  PropertyChangeHandler(OverviewView oview)
	    {
	        overview = oview;
	    }
	    
	    public void propertyChange(PropertyChangeEvent event)
	    {
	        if(OverviewView.node(overview) != null && (event.getOldValue() instanceof RealizerNode))
	        {
	            ((RealizerNode)event.getOldValue()).detach(OverviewView.node(overview));
	            OverviewView.node(overview, null);
	        }
	        overview.refresh();
	    }
}
