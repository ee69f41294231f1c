package nodes;

/**
 * Stand-in for a library object kept in a static field of the merged helper class
 * (app.image2.PipelineUtils); nothing reads it.
 */
public final class NodePool {
}
