package style;

import graphics.ColorValue;

/** Stand-in for Compose UI text's unspecified foreground style (Compose is not a dependency). */
public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground instance = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public long getColor() {
        return ColorValue.unspecified;
    }
}
