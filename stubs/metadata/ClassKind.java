package metadata;

/** Stand-in for kotlin-reflect's kind of a compiled Kotlin class (internal API), as its one caller names it. */
public enum ClassKind {
    MULTIFILE_CLASS_PART
}
