package sources;

/** Stand-in for an RN module's media source: a URI, or none. */
public class Source {
    public final String uri;

    public Source(String uri) {
        this.uri = uri;
    }
}
