package font;

/** Stand-in for Compose UI text's FontFamily.Resolver (Compose is not a dependency). */
public interface FontFamilyResolver {
}
