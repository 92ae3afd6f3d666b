package X.view;

import java.awt.Cursor;

/**
 * Object with a shape that can be rendered, hit-tested and that supplies
 * a cursor.
 */
public interface ShapeInteractor extends ShapeBase {
    /**
     * Render the shape.
     */
    void render (GraphicsState masterGfx,ShapeEditor editor,EdgeRealizer editRealizer);

    /**
     * Return true if the point is inside the object.
     */
    boolean contains (double worldX,double worldY);

    /**
     * Return the cursor for this object in the given mode.
     */
    Cursor getCursor (ToolMode mode);
}
