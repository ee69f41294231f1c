package version;

/** Stand-in for kotlin-reflect's metadata version of a compiled Kotlin class (internal API). */
public class VersionInfo {
}
