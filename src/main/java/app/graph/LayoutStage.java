package app.graph;

/**
 * A stage of a layout.
 */
public interface LayoutStage {
}
