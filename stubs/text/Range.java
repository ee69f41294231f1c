package text;

/** Stand-in for Compose UI text's AnnotatedString.Range (Compose is not a dependency). */
public final class Range {
    public final Object item;
    public final int start;
    public final int end;

    public Range(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
