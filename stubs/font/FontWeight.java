package font;

/**
 * Stand-in for Compose UI text's FontWeight: the code reads FontWeight.normal, which Compose's
 * (a final class) hasn't (its companion has Normal).
 */
public final class FontWeight {
    public static final FontWeight normal = new FontWeight(400);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
