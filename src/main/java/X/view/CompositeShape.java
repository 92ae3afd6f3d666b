/*
 * Groups Drawable children into one Drawable: its bounds are the union of the children's bounds,
 * and painting hands the Graphics2D to each child in list order.
 */
package X.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class CompositeShape
    implements Drawable
{

    /**
     * Children are kept in insertion order; duplicates are allowed, and removeShape drops only the
     * first equal entry.
     */
    private List children;

    public CompositeShape()
    {
        children = new ArrayList(5);
    }

    public void addShape(Drawable drawable)
    {
        children.add(drawable);
    }

    public boolean removeShape(Drawable drawable)
    {
        return children.remove(drawable);
    }

    public Rectangle getBounds()
    {
    	boolean flag = EdgeRealizer.flag;
        // an empty composite has empty bounds
        if(children.size() == 0)
            return new Rectangle(0, 0, -1, -1);
        // Starts from the first child's bounds and widens that rectangle in place with each later
        // child's bounds, so with a single child the result is that child's bounds.
        Rectangle rectangle = ((Drawable)children.get(0)).getBounds();
        for(int i = 1; i < children.size(); i++)
        {
		if(flag)
			return rectangle;
            X.geom.RectUtil.union(rectangle, ((Drawable)children.get(i)).getBounds(), rectangle);
		if(flag)
			break;

        }

        return rectangle;
    }

    public void paint(Graphics2D graphics2d)
    {
    	boolean flag = EdgeRealizer.flag;
        // Children are painted in insertion order, so later shapes draw over earlier ones.
        for(int i = 0; i < children.size(); i++)
        {
            ((Drawable)children.get(i)).paint(graphics2d);
		if(flag)
			break;
        }

    }
}
