package lambdas;

/**
 * Stand-in for Compose runtime's ComposableLambdaImpl (Compose is not a dependency): a composable
 * lambda under a key whose body can be replaced.
 */
public final class ComposableLambda {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambda(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    public void update(Object block) {
        this.block = block;
    }
}
