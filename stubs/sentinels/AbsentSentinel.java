package sentinels;

/** Stand-in for a library's marker object: a map has no entry for the key. */
public final class AbsentSentinel {
}
