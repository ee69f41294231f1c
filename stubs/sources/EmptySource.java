package sources;

/** Stand-in for an RN module's empty media source. */
public final class EmptySource extends Source {
    public EmptySource() {
        super(null);
    }
}
