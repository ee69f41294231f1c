package style;

/** Stand-in for Compose UI text's TextForegroundStyle (Compose is not a dependency). */
public interface ForegroundStyle {
    /** A packed colour (graphics.ColorValue). */
    long getColor();
}
