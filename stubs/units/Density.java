package units;

/** Stand-in for Compose UI's Density (Compose is not a dependency). */
public interface Density {
    float getDensity();

    float getFontScale();
}
