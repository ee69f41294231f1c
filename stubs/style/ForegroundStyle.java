package style;

/** Stand-in for Compose UI text's TextForegroundStyle (internal in ui-text 1.7.7). */
public interface ForegroundStyle {
    /** A packed colour (graphics.ColorValue). */
    long getColor();
}
