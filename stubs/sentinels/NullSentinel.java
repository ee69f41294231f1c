package sentinels;

/** Stand-in for a library's marker object: a map holds null for the key. */
public final class NullSentinel {
}
