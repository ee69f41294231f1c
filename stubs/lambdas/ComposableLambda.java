package lambdas;

/**
 * Stand-in for Compose runtime's ComposableLambdaImpl (internal in runtime 1.7.7; the code builds
 * one and calls its update): a composable lambda under a key whose body can be replaced.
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
