package font;

/** Stand-in for Compose UI text's FontWeight (Compose is not a dependency). */
public final class FontWeight {
    public static final FontWeight normal = new FontWeight(400);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
