package X.view;

/**
 * What a LayoutNode shows.
 */
public class ContentNode {
}

/* end of file */
